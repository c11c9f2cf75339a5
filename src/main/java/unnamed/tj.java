/*
 * The marker of an empty remembered slot as the guide composables compare it (uz.a), and v, the
 * colour stops of a gradient from (position, colour) pairs.
 */
package unnamed;

public final class tj extends Sentinel {
    public static ii1 v(i62[] stops) {
        return new ii1(stops);
    }
}
