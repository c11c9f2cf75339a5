/*
 * Holds the dialog the live screen shows over the video: dialog is a Compose state holding a
 * DialogSpec, or null while no dialog is shown.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DialogHost {
    public final MutableState dialog = PlayerHelpersKt.newValueHolder(null);
}
