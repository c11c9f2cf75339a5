/*
 * The role of a track as a code (1 marks a track kept out of pickers).
 */
package unnamed;

public final class TrackRole {
    public final int code;

    public TrackRole(int code) {
        this.code = code;
    }
}
