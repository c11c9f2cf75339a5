/*
 * What the live screen's keys do beyond the view model's own calls. seekStep moves the pending
 * seek position of archive playback (milliseconds from the programme's start) back or forward by
 * a step that grows while the key is held; the screen moves playback there once the keys rest.
 * openSubtitleSheet closes the picker and shows the track sheet, where the subtitles are chosen,
 * over the video, so the key handler passes the following keys on to it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class LivePlayerActions {
    private LivePlayerActions() {
    }

    /**
     * A press moves 10 s; held for 10 repeats it moves 30 s, for 30 repeats a minute. The first
     * step starts from the playing position, later ones from the pending position, which stays
     * inside the programme.
     */
    public static void seekStep(LiveViewModel controller, MutableState uiState, MutableState seekPosition, IntHolder inputCount,
                                boolean forward, int repeatCount) {
        Archive archive = ((LiveUiState) uiState.getValue()).archive;
        if (archive == null || archive.programme == null) {
            return;
        }
        Long pending = (Long) seekPosition.getValue();
        long position = pending != null ? pending : archive.offsetMs + Math.max(controller.getPlayer().getCurrentPosition(), 0L);
        long step = repeatCount < 10 ? 10_000L : repeatCount < 30 ? 30_000L : 60_000L;
        long target = forward ? position + step : position - step;
        long length = archive.programme.end - archive.programme.start;
        seekPosition.setValue(Math.max(0L, Math.min(target, length)));
    }

    public static void openSubtitleSheet(MutableState isSubtitlePickerOpen, MutableState sheetState, MutableState isOverlayVisible) {
        isSubtitlePickerOpen.setValue(Boolean.FALSE);
        sheetState.setValue(Boolean.TRUE);
        isOverlayVisible.setValue(Boolean.TRUE);
    }
}
