/*
 * String helpers of kotlin.text for the app's Java code.
 */
package unnamed

object d23 {
    /** Splits at any of the delimiters, keeping empty parts. */
    @JvmStatic
    fun p0(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
}
