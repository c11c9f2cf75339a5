/*
 * A pair of values (k first, l second), as bundles are built from (fi.f).
 */
package unnamed;

public final class i62 {
    public final Object k;
    public final Object l;

    public i62(Object first, Object second) {
        this.k = first;
        this.l = second;
    }
}
