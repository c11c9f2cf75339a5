/*
 * Collection helpers of kotlin.collections for the app's Java code.
 */
package unnamed

object hd {
    /** The set of the given elements, in their order. */
    @JvmStatic
    fun <T> c0(elements: Array<T>): Set<T> = setOf(*elements)
}
