/*
 * Extras attached to a track: its role, if the source named one.
 */
package unnamed;

public final class TrackExtras {
    public final TrackRole role;

    public TrackExtras(TrackRole role) {
        this.role = role;
    }
}
