/*
 * Wraps one successful regex match over an input and steps to the following matches. Each call to
 * next builds a new Matcher from the same pattern and input and searches from past the current
 * match, so earlier results keep their own matcher state. The groups and the lazily built match
 * list refer back to this result.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public MatchResultList cachedMatches;
    public final CharSequence input;
    public final MatchGroups groups;
    public final Matcher matcher;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        input.getClass();
        this.matcher = matcher;
        this.input = input;
        this.groups = new MatchGroups(this, (byte) 0);
    }

    /**
     * Built on the first call and cached, so later calls return the same list.
     */
    public final List getMatches() {
        if(this.cachedMatches == null) {
            this.cachedMatches = new MatchResultList(this);
        }

        return this.cachedMatches;
    }

    public final IntRange getRange() {
        return ThemeAccess.until(this.matcher.start(), this.matcher.end());
    }

    public final RegexMatchResult next() {
        // After an empty match the search continues one character further.
        int start = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
        // For an empty match at 5..5 the search resumes at 6; once that position passes the input
        // length there is nothing left to search and null is returned.
        if(start > this.input.length()) {
            return null;
        }

        Matcher nextMatcher = this.matcher.pattern().matcher(this.input);
        nextMatcher.getClass();
        return !nextMatcher.find(start) ? null : new RegexMatchResult(nextMatcher, this.input);
    }
}
