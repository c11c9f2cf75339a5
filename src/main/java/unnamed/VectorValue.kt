/*
 * The per-element values of an animated vector, read by index.
 */
package unnamed

class VectorValue(@JvmField val values: FloatArray) {
    fun size(): Int = values.size

    operator fun get(index: Int): Float = values[index]
}
