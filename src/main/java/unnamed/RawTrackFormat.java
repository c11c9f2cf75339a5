/*
 * A media3 TrackSelectionParameters builder started from the player's current parameters, with the
 * steps the track rows of the player controls take under the names their click listener calls:
 * clearing a track type's overrides, enabling or disabling a track type, and, for the text None
 * row, ignoring every text selection flag but forced, with no preferred text language or role.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.TrackSelectionParameters;

public final class RawTrackFormat extends TrackSelectionParameters.Builder {

    public RawTrackFormat(TrackSelectionParameters initialValues) {
        super(initialValues);
    }

    public void setTrackType(int trackType) {
        clearOverridesOfType(trackType);
    }

    public void k(int trackType, boolean disabled) {
        setTrackTypeDisabled(trackType, disabled);
    }

    public void setUnlimited() {
        setIgnoredTextSelectionFlags(~C.SELECTION_FLAG_FORCED);
    }

    public void setOverrides(String preferredTextLanguage) {
        setPreferredTextLanguage(preferredTextLanguage);
    }

    public void clearDisabled() {
        setPreferredTextRoleFlags(0);
    }
}
