/*
 * List lookups for the app's code: j0 gives the element at an index, or null outside the list;
 * m0 joins items into text (joinToString) and z0 copies them into a list, as the layout hash uses them.
 */
package unnamed

object mw {
    @JvmStatic
    fun <T> j0(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    fun m0(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, defaults: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    @JvmStatic
    fun <T> z0(items: Iterable<T>): List<T> = items.toList()

    /** The elements of the collection followed by those of the iterable. */
    @JvmStatic
    fun <T> q0(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    @JvmStatic
    fun <T> f0(items: Iterable<T>): Iterable<T> = items

    @JvmStatic
    fun <T> h0(items: List<T>): T = items.first()

    @JvmStatic
    fun <T> u0(items: Iterable<T>, count: Int): List<T> = items.take(count)
}
