/*
 * Library helpers under the names the layout hash (FontHashCalculator) calls them by: nw.X, the
 * size a list built from an iterable starts with; dr1.s, the lower-case hex digits; wu.a, UTF-8.
 */
package unnamed

object nw {
    @JvmStatic
    fun X(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object dr1 {
    @JvmField val s: CharArray = "0123456789abcdef".toCharArray()
}

object wu {
    @JvmField val a: java.nio.charset.Charset = Charsets.UTF_8
}
