/*
 * How a playlist's entries are read: the group for entries without one, whether every entry goes
 * into that group, and whether logos are left out.
 */
package unnamed;

public final class ParseOptions {
    public final String fallbackGroup;
    public final boolean skipGroup;
    public final boolean skipLogo;

    public ParseOptions(String fallbackGroup, boolean skipGroup, boolean skipLogo) {
        this.fallbackGroup = fallbackGroup;
        this.skipGroup = skipGroup;
        this.skipLogo = skipLogo;
    }
}
