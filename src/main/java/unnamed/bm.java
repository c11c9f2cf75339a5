/*
 * The sample sizes of a track: i is the fixed size of every sample, or -1 when they differ, j the
 * number of samples and k the next sample's size.
 */
package unnamed;

public interface bm {
    int i();

    int j();

    int k();
}
