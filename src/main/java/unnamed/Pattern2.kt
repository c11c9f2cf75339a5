/*
 * A regular expression as its callers use it: MediaNameParser's match finds the pattern in a text
 * and gives the groups of the match, or null; ContentFilter matches the compiled pattern directly.
 */
package unnamed

class Pattern2(pattern: String) {
    private val regex = Regex(pattern)
    @JvmField val pattern: java.util.regex.Pattern = regex.toPattern()

    /** The flags argument of the Java callers names options left at their defaults. */
    constructor(pattern: String, flags: Int) : this(pattern)

    fun match(input: CharSequence): RegexMatchResult? = regex.find(input)?.let { RegexMatchResult(it) }
}
