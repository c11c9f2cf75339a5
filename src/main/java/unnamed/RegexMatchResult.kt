/*
 * A match of a Pattern2: matches gives the values of its groups (group 0 the whole match) as a
 * MatchGroupList.
 */
package unnamed

class RegexMatchResult(private val result: MatchResult) {
    val matches: Any get() = MatchGroupList(result.groupValues)
}
