/*
 * One entry of a track picker: its label, the player's track group it selects (null for the "off"
 * entry), the track's index in that group, and whether it is the one playing now.
 */
package unnamed;

import androidx.media3.common.Tracks;

public final class TrackOption {
    public final String label;
    public final Tracks.Group group;
    public final int trackIndex;
    public final boolean selected;

    public TrackOption(String label, Tracks.Group group, int trackIndex, boolean selected) {
        this.label = label;
        this.group = group;
        this.trackIndex = trackIndex;
        this.selected = selected;
    }
}
