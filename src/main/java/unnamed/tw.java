/*
 * A packed colour value (a) as the guide's tables hold it.
 */
package unnamed;

public final class tw {
    public final long a;

    public tw(long value) {
        this.a = value;
    }

    /** The packed colour with another alpha. */
    public static long b(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
