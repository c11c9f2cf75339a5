/*
 * What a tap on the video does: while the controls are up during playback (settings closed) it
 * hides them at once; otherwise it shows them for 4 seconds.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowBlock implements Function0<Unit> {
    public final boolean controlsVisible;
    public final MutableState settingsVisible;
    public final MutableState isPlaying;
    public final Clock hideDeadline;

    public ShowBlock(boolean controlsVisible, MutableState settingsVisible, MutableState isPlaying, Clock hideDeadline) {
        this.controlsVisible = controlsVisible;
        this.settingsVisible = settingsVisible;
        this.isPlaying = isPlaying;
        this.hideDeadline = hideDeadline;
    }

    @Override
    public Unit invoke() {
        if (controlsVisible && Boolean.TRUE.equals(isPlaying.getValue()) && !Boolean.TRUE.equals(settingsVisible.getValue())) {
            hideDeadline.set(System.currentTimeMillis());
        } else {
            PlayerScreenKt.resetHideTimer(hideDeadline);
        }
        return Unit.INSTANCE;
    }
}
