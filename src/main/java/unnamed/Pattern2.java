/*
 * A compiled regular expression whose pattern callers match against directly (the adult-group
 * pattern of ContentFilter).
 */
package unnamed;

import java.util.regex.Pattern;

public final class Pattern2 {
    public final Pattern pattern;

    public Pattern2(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
