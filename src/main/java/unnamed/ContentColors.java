/*
 * A packed colour value (field a), as the content colour that a card provides to what it holds.
 */
package unnamed;

public final class ContentColors {
    public final long a;

    public ContentColors(long a) {
        this.a = a;
    }

    /** The library's text of a packed color. */
    public static String describe(long color) {
        return HandlerFactory.describeColor(color);
    }
}
