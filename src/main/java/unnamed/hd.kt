/*
 * Collection helpers of kotlin.collections for the app's Java code.
 */
package unnamed

object hd {
    /** The set of the given elements, in their order. */
    @JvmStatic
    fun <T> c0(elements: Array<T>): Set<T> = setOf(*elements)

    /** Copies source[startIndex until endIndex] into destination at destinationOffset. */
    @JvmStatic
    fun M(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int): LongArray =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)

    /** Copies source[startIndex until endIndex] into destination at destinationOffset. */
    @JvmStatic
    fun L(destinationOffset: Int, startIndex: Int, endIndex: Int, source: Array<Any?>, destination: Array<Any?>): Array<Any?> =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
