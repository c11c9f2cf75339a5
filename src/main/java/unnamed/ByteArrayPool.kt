/*
 * Byte arrays kept for reuse and the byte count the pool counts for them; callers lock the pool
 * while they change either.
 */
package unnamed

import java.util.ArrayDeque

class ByteArrayPool {
    @JvmField var total: Int = 0
    @JvmField val arrays = ArrayDeque<ByteArray>()

    companion object {
        @JvmField val shared = ByteArrayPool()
    }
}
