/*
 * The player screen's back action: closes the settings panel when it is open; otherwise reports
 * where playback is (unless an error stopped it or the end was already reported) and leaves
 * through the current back callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Pointer implements Function0<Unit> {
    public final MutableState settingsVisible;
    public final MutableState errorMessage;
    public final ExoPlayer player;
    public final MutableState endedReported;
    public final MutableState onReport;
    public final MutableState onBack;

    public Pointer(MutableState settingsVisible, MutableState errorMessage, ExoPlayer player, MutableState endedReported,
            MutableState onReport, MutableState onBack) {
        this.settingsVisible = settingsVisible;
        this.errorMessage = errorMessage;
        this.player = player;
        this.endedReported = endedReported;
        this.onReport = onReport;
        this.onBack = onBack;
    }

    @Override
    public Unit invoke() {
        if (Boolean.TRUE.equals(settingsVisible.getValue())) {
            settingsVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        if (errorMessage.getValue() == null) {
            PlayerScreenKt.reportPosition(player, endedReported, onReport);
        }
        ((Function0) onBack.getValue()).invoke();
        return Unit.INSTANCE;
    }
}
