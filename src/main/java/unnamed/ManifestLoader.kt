/*
 * The media3 Loader that loads steering manifests, and the answer a load error gets when the
 * loader itself is not to retry.
 */
package unnamed

import androidx.media3.exoplayer.upstream.Loader

class ManifestLoader(threadName: String) {
    @JvmField val loader = Loader(threadName)

    fun release(callback: Loader.ReleaseCallback?) = loader.release(callback)

    companion object {
        /** Do not retry the load. */
        @JvmField val noRetry: RetryDecision = RetryDecision()
    }
}
