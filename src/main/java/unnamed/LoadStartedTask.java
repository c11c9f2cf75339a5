/*
 * Runnable that reports one started load, with the window index and media period id taken from a
 * Pair and the retry count, to the event handler of the owner's listener.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

public final class LoadStartedTask implements Runnable {
    public final MediaSourceEventRelay owner;
    public final Pair args;
    public final LoadEventInfo request;
    public final MediaLoadData data;
    public final int retryCount;

    public LoadStartedTask(MediaSourceEventRelay owner, Pair args, LoadEventInfo request, MediaLoadData data, int retryCount) {
        this.owner = owner;
        this.args = args;
        this.request = request;
        this.data = data;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        owner.listener.eventHandler.onLoadStarted((Integer) args.first, (MediaPeriodId) args.second, request, data, retryCount);
    }
}
