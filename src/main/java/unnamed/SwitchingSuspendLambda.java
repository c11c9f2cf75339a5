/*
 * Runs one of many small no-argument tasks against the receiver stored by FunctionReferenceImpl,
 * with the kind byte choosing which. The tasks include scheduling token refreshes, checking or
 * reloading live sources, relocking the parental lock, extending or cancelling the sleep timer,
 * and starting, stopping or restarting playback timers. Every case returns UnitValue.INSTANCE.
 * Any Throwable raised inside is rethrown unchanged through sneakyThrow. (The shrinker's copies of
 * library code under other kinds, content capture and focus, are left to the libraries.)
 */
package unnamed;

import android.os.Build;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchingSuspendLambda extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch of invoke(). Kinds 1, 2, 6 to 11 and 14 to 18 have their own cases, and any other value
     * falls through to default, which stops the PlaybackTimers receiver.
     */
    public final byte kind;

    /**
     * Passes the arity, receiver, owner class, name, signature and flags straight to the
     * superclass and keeps only the kind byte itself.
     */
    public SwitchingSuspendLambda(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    public SwitchingSuspendLambda(LiveViewModel liveViewModel, byte b) {
        // Kind 7 describes the reference as retryPlaylist and every other kind as checkSourcesNow.
        // The arity and flags are both 0.
        super(0, liveViewModel, LiveViewModel.class, b != 7 ? "checkSourcesNow" : "retryPlaylist", b != 7 ? "checkSourcesNow()V" : "retryPlaylist()V", 0);
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Wraps the whole switch so that any failure, checked or not, leaves through sneakyThrow.
        try {
            switch (this.kind) {
                // Kinds 1 and 2 do the same thing: both ask the TokenRefresher to schedule a
                // refresh.
                case 1:
                    ((TokenRefresher) this.receiver).scheduleRefresh();
                    return UnitValue.INSTANCE;
                case 2:
                    ((TokenRefresher) this.receiver).scheduleRefresh();
                    return UnitValue.INSTANCE;
                case 6: {
                    LiveViewModel liveViewModel = (LiveViewModel) this.receiver;
                    MutableStateFlow stateFlowImpl = liveViewModel.stateFlow;
                    // Works only when checkingSources is false. The compareAndSet loop retries
                    // with a copy of the latest state until no concurrent update intervenes.
                    // CoroutineTask kind 5 is launched only after that store succeeds.
                    if (!((LiveUiState) stateFlowImpl.getValue()).checkingSources) {
                        while (true) {
                            Object value = stateFlowImpl.getValue();
                            if (stateFlowImpl.compareAndSet(value, LiveUiState.copy$default((LiveUiState) value, false, false, false, null, null, null, null, true, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, null, null, false, -129, 1))) {
                                break;
                            }
                        }
                        CoroutineSupport.launch(ReadingContextEntry.viewModelScope(liveViewModel), null, new CoroutineTask(liveViewModel, null, (byte) 5), 3);
                    }
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    LiveViewModel liveViewModel2 = (LiveViewModel) this.receiver;
                    // Reloads the state's current source with the flag true. Nothing happens when
                    // the state holds no source.
                    SourceInfo source = ((LiveUiState) liveViewModel2.stateFlow.getValue()).source;
                    if (source != null) {
                        liveViewModel2.loadPlaylist(source, true, false);
                    }
                    return UnitValue.INSTANCE;
                }
                // Kinds 8 and 11 both reset the search state.
                case 8:
                    ((LiveViewModel) this.receiver).relock();
                    return UnitValue.INSTANCE;
                case 9:
                    ((Countdown) this.receiver).scheduleAfter(1800000L);
                    return UnitValue.INSTANCE;
                case 10:
                    ((Countdown) this.receiver).cancel();
                    return UnitValue.INSTANCE;
                case 11:
                    ((LiveViewModel) this.receiver).relock();
                    return UnitValue.INSTANCE;
                // Timer kinds map as follows: 14 and 18 start, 15, 17 and every unlisted kind
                // stop, and 16 restarts.
                case 14:
                    ((PlaybackTimers) this.receiver).start();
                    return UnitValue.INSTANCE;
                case 15:
                    ((PlaybackTimers) this.receiver).stop();
                    return UnitValue.INSTANCE;
                case 16:
                    ((PlaybackTimers) this.receiver).restart();
                    return UnitValue.INSTANCE;
                case 17:
                    ((PlaybackTimers) this.receiver).stop();
                    return UnitValue.INSTANCE;
                case 18:
                    ((PlaybackTimers) this.receiver).start();
                    return UnitValue.INSTANCE;
                default:
                    ((PlaybackTimers) this.receiver).stop();
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw statement is never reached with a
            // value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, since invoke() declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through without a
        // ClassCastException.
        throw (T) thrown;
    }
}
