/*
 * The empty count per key (a).
 */
package unnamed;

public final class y12 {
    public static final yx1 a = new yx1();

    private y12() {
    }
}
