/*
 * Runnable that reports one load error, with the window index and media period id taken from a
 * Pair, to the event handler of the owner's listener.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import java.io.IOException;

public final class LoadErrorTask implements Runnable {
    public final MediaSourceEventRelay owner;
    public final Pair args;
    public final LoadEventInfo request;
    public final MediaLoadData data;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorTask(MediaSourceEventRelay owner, Pair args, LoadEventInfo request, MediaLoadData data, IOException error, boolean wasCanceled) {
        this.owner = owner;
        this.args = args;
        this.request = request;
        this.data = data;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void run() {
        owner.listener.eventHandler.onLoadError((Integer) args.first, (MediaPeriodId) args.second, request, data, error, wasCanceled);
    }
}
