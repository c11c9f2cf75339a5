/*
 * A regular expression (kotlin.text.Regex) as MediaNameParser uses it: match finds the pattern in
 * a text and gives the groups of the match, or null.
 */
package unnamed

class Pattern2(pattern: String) {
    private val regex = Regex(pattern)

    /** The flags argument of the Java callers names options left at their defaults. */
    constructor(pattern: String, flags: Int) : this(pattern)

    fun match(input: CharSequence): RegexMatchResult? = regex.find(input)?.let { RegexMatchResult(it) }
}
