/*
 * Runs one of several LiveViewModel actions picked by opcode, each returning gf3.a: step the
 * sleep timer to its next interval (4), cycle the channel forward by one (3), pause the player
 * (2), launchSync with its defaults (1), prepare the player and set it playing after it stopped
 * (0), and relock for any other opcode.
 */
package unnamed;

import java.util.List;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ActionRunnable implements Function0<Object> {
    public final /* synthetic */ byte opcode;
    public final /* synthetic */ LiveViewModel owner;

    public /* synthetic */ ActionRunnable(LiveViewModel liveViewModel, byte opcode) {
        this.opcode = opcode;
        this.owner = liveViewModel;
    }

    @Override
    public final Object invoke() {
        switch (opcode) {
            case 4: {
                LiveViewModel liveViewModel = this.owner;
                Countdown timer = liveViewModel.countdown;
                List intervals = Countdown.INTERVALS;
                // Moves to the next interval in the list; past the end it falls back to 0 (off).
                int next = intervals.indexOf(timer.minutes) + 1;
                // indexOf gives -1 for a value not in the list, so next becomes 0 and the first
                // interval is chosen; the last interval gives next equal to the size and so 0.
                // Zero cancels the timer, and any other value restarts it for minutes*60000 ms, so
                // 15 gives 900000.
                int minutes = ((Number) (next >= 0 && next < intervals.size() ? intervals.get(next) : Integer.valueOf(0))).intValue();
                timer.minutes = minutes;
                if (minutes == 0) {
                    timer.cancel();
                } else {
                    timer.start(minutes * 60000L);
                }
                return gf3.a;
            }
            case 3: {
                LiveViewModel liveViewModel = this.owner;
                liveViewModel.cycleChannel(1);
                return gf3.a;
            }
            case 2: {
                LiveViewModel liveViewModel = this.owner;
                liveViewModel.getPlayer().pause();
                return gf3.a;
            }
            case 1: {
                LiveViewModel liveViewModel = this.owner;
                liveViewModel.launchSync(false, false);
                return gf3.a;
            }
            case 0: {
                LiveViewModel liveViewModel = this.owner;
                ExoPlayer player = liveViewModel.getPlayer();
                // Acts only while the UI state has something playing and player.q() returns 1;
                // otherwise nothing changes.
                if (((LiveUiState) liveViewModel.stateFlow.getValue()).playing != null && player.getPlaybackState() == 1) {
                    player.prepare();
                    player.setPlayWhenReady(true);
                }
                return gf3.a;
            }
        }
        LiveViewModel liveViewModel = this.owner;
        liveViewModel.relock();
        return gf3.a;
    }
}
