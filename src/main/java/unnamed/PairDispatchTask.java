/*
 * A Runnable that forwards one load event to the event handler of the owner's listener, taking the
 * window index and media period id from a Pair. Kind 0 reports a completed load; any other kind
 * reports a cancelled one.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import android.util.Pair;

public final class PairDispatchTask implements Runnable {
    public final byte kind;
    public final MediaSourceEventRelay owner;

    public final Pair args;
    public final LoadEventInfo request;
    public final MediaLoadData callback;

    public PairDispatchTask(MediaSourceEventRelay owner, Pair args, LoadEventInfo request, MediaLoadData callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // args.first must be an Integer and args.second a MediaPeriodId, or the casts
                // throw ClassCastException.
                this.owner.listener.eventHandler.onLoadCompleted((Integer) this.args.first, (MediaPeriodId) this.args.second, this.request, this.callback);
                return;
            default:
                this.owner.listener.eventHandler.onLoadCanceled((Integer) this.args.first, (MediaPeriodId) this.args.second, this.request, this.callback);
        }
    }
}
