/*
 * The play/pause button of a Java control bar: pause while playing, play otherwise (the labels
 * PlayerScreenKt's bar shows), running onClick when chosen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.voliver.lunetplayer.direct.R;

import kotlin.jvm.functions.Function0;

public final class SlotButton {
    private SlotButton() {
    }

    public static void render(Action onClick, boolean playing, Modifier modifier, Composer composer, int changed) {
        String label = playing
                ? "\u275a\u275a  " + PlayerHelpersKt.getStringRes(R.string.player_pause, composer)
                : "\u25b6  " + PlayerHelpersKt.getStringRes(R.string.player_play, composer);
        ThemeValues.actionButton(label, (Function0) onClick, modifier, false, false, false, null, composer, changed, 0);
    }
}
