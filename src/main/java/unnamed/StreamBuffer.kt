/*
 * The bytes of a stream read to its end into one buffer.
 */
package unnamed

import java.io.InputStream
import java.nio.ByteBuffer

class StreamBuffer(input: InputStream, @JvmField val options: StreamOptions) {
    @JvmField val data: ByteBuffer = ByteBuffer.wrap(input.readBytes())
}
