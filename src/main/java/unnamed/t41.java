/*
 * Builder state of an audio focus request: l says whether full focus is to be gained.
 */
package unnamed;

public final class t41 {
    public boolean l;
}
