/*
 * The scope of a body laid out within constraints (a box with constraints): the density (a) and
 * the packed constraints (b) it was measured with.
 */
package unnamed;

public final class jm {
    public final aa0 a;
    public final long b;

    public jm(aa0 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}
