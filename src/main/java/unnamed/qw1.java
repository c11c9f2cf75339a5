/*
 * A leaf box of an MP4 file: m is its payload.
 */
package unnamed;

public final class qw1 {
    public final z72 m;

    public qw1(z72 data) {
        this.m = data;
    }
}
