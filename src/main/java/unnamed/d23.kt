/*
 * String helpers of kotlin.text for the app's Java code.
 */
package unnamed

object d23 {
    /** Splits at any of the delimiters, keeping empty parts. */
    @JvmStatic
    fun p0(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)

    /** The text without leading and trailing whitespace. */
    @JvmStatic
    fun x0(text: CharSequence): CharSequence = text.trim()

    /** The text before the first delimiter, or all of it. */
    @JvmStatic
    fun t0(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /** The text after the last delimiter, or missing. */
    @JvmStatic
    fun s0(text: String, delimiter: Char, missing: String): String = text.substringAfterLast(delimiter, missing)

    /** The text after the first delimiter, or missing. */
    @JvmStatic
    fun q0(text: String, delimiter: Char, missing: String): String = text.substringAfter(delimiter, missing)

    /** The text after the first delimiter, or missing. */
    @JvmStatic
    fun r0(text: String, delimiter: String, missing: String): String = text.substringAfter(delimiter, missing)

    /** The text before the last delimiter, or all of it. */
    @JvmStatic
    fun u0(text: String, delimiter: Char): String = text.substringBeforeLast(delimiter)

    /** The index of the first occurrence of other in the text, or -1 (h0, defaults mask first). */
    @JvmStatic
    fun h0(defaults: Int, text: CharSequence, other: String): Int = text.indexOf(other)

    @JvmStatic
    fun g0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun w0(text: String, count: Int): String = text.take(count)
}
