/*
 * Hands a failed manifest load to the listener of the tracker that wrapper holds; finished tells
 * that no reload follows.
 */
package unnamed

import java.io.IOException

class ErrorCallback(@JvmField val wrapper: CodecWrapper, @JvmField val error: IOException, @JvmField val finished: Boolean) : Runnable {
    override fun run() {
        (wrapper.target as SteeringTracker).listener.onError(error, finished)
    }
}
