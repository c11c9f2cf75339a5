/*
 * The error an HTTP/2 frame reader throws on a protocol violation.
 */
package unnamed

import java.io.IOException

object Http2Errors {
    @JvmStatic fun protocolError(message: String): Nothing = throw IOException(message)
}
