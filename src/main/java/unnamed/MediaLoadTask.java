/*
 * Runnable that reports one media load data event, with the window index and media period id
 * taken from a Pair, to the event handler of the owner's listener: kind 1 a downstream format
 * change, kind 0 discarded upstream data.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

public final class MediaLoadTask implements Runnable {
    public final byte kind;
    public final MediaSourceEventRelay owner;
    public final Pair args;
    public final MediaLoadData data;

    public MediaLoadTask(MediaSourceEventRelay owner, Pair args, MediaLoadData data, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                owner.listener.eventHandler.onDownstreamFormatChanged((Integer) args.first, (MediaPeriodId) args.second, data);
                return;
            default:
                owner.listener.eventHandler.onUpstreamDiscarded((Integer) args.first, (MediaPeriodId) args.second, data);
        }
    }
}
