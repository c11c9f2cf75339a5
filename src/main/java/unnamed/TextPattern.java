/*
 * A compiled regular expression with its java.util.regex flags.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TextPattern {
    public final Pattern pattern;

    public TextPattern(String regex) {
        this(regex, 0);
    }

    public TextPattern(String regex, int flags) {
        this.pattern = Pattern.compile(regex, flags);
    }

    /** The input with every match replaced. */
    public final String replace(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }
}
