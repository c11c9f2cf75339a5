/*
 * A packed colour value (a) as the guide's tables hold it.
 */
package unnamed;

public final class tw {
    public final long a;

    public tw(long value) {
        this.a = value;
    }
}
