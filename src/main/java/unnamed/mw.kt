/*
 * List lookups for the app's code: j0 gives the element at an index, or null outside the list.
 */
package unnamed

object mw {
    @JvmStatic
    fun <T> j0(index: Int, list: List<T>): T? = list.getOrNull(index)
}
