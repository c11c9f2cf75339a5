/*
 * Receives load and format events for one child MediaWindow, rewrites their window index and
 * period id into the outer timeline's terms, and posts one task per event to the listener's
 * handler. Every callback first calls resolveMediaPeriodId. A null result means the period belongs
 * to another window, and the event is dropped without posting anything. Listeners therefore get
 * events on the handler's thread, later than the call, in the order they were posted.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import android.util.Pair;

import java.io.IOException;

public final class MediaSourceEventRelay implements MediaSourceListener, ReleaseAware {
    public final HandlerHolder listener;
    public final MediaWindow window;

    public MediaSourceEventRelay(HandlerHolder handlerholder, MediaWindow mediawindow) {
        listener = handlerholder;
        window = mediawindow;
    }

    @Override
    public final void onLoadError(int i, MediaPeriodId mediaperiodid, LoadEventInfo loadeventinfo, MediaLoadData medialoaddata, IOException ioexception, boolean flag) {
        Pair res = resolveMediaPeriodId(i, mediaperiodid);
        if (res != null) {
            // The IOException and the final flag are carried into the task along with the
            // rewritten index and id.
            LoadErrorTask task = new LoadErrorTask(this, res, loadeventinfo, medialoaddata, ioexception, flag);
            listener.handler.post(task);
        }
    }

    @Override
    public final void onLoadStarted(int i, MediaPeriodId mediaperiodid, LoadEventInfo loadeventinfo, MediaLoadData medialoaddata, int j) {
        Pair res = resolveMediaPeriodId(i, mediaperiodid);
        if (res != null) {
            LoadStartedTask task = new LoadStartedTask(this, res, loadeventinfo, medialoaddata, j);
            listener.handler.post(task);
        }
    }

    /**
     * The index is shifted by window.indexOffset, so event index 2 with offset 5 becomes 7. A null
     * mediaperiodid is allowed and passes through as null, with the index still shifted.
     */
    public final Pair resolveMediaPeriodId(int i, MediaPeriodId mediaperiodid) {
        MediaPeriodId adjustedMediaPeriodId = null;
        if (mediaperiodid != null) {
            int index = 0;
            loop:
            {
                // Matching is by sequenceNumber against the window's MediaPeriodIds, and the
                // search ends at the first match.
                for (; index < window.mediaPeriodIds.size(); ++index) {
                    if (((MediaPeriodId) window.mediaPeriodIds.get(index)).windowSequenceNumber == mediaperiodid.windowSequenceNumber) {
                        Object periodUid = mediaperiodid.periodUid;
                        Object windowUid = window.uid;
                        // The new period uid pairs window.uid with the original period uid, so
                        // equal period uids from different windows stay distinct.
                        adjustedMediaPeriodId = mediaperiodid.copyWithPeriodUid(Pair.create(windowUid, periodUid));
                        break loop;
                    }
                }

            }
            // The period does not belong to this window
            if (adjustedMediaPeriodId == null) {
                return null;
            }
        }
        // The pair holds the boxed shifted index first and the rewritten id, or null, second.
        return Pair.create(i + window.indexOffset, adjustedMediaPeriodId);
    }

    @Override
    public final void onDownstreamFormatChanged(int i, MediaPeriodId mediaperiodid, MediaLoadData medialoaddata) {
        Pair res = resolveMediaPeriodId(i, mediaperiodid);
        if (res != null) {
            // MediaLoadTask serves both this event and onUpstreamDiscarded; the byte argument, 1
            // here and 0 there, is what tells them apart.
            MediaLoadTask task = new MediaLoadTask(this, res, medialoaddata, (byte) 1);
            listener.handler.post(task);
        }
    }

    @Override
    public final void onUpstreamDiscarded(int i, MediaPeriodId mediaperiodid, MediaLoadData medialoaddata) {
        Pair res = resolveMediaPeriodId(i, mediaperiodid);
        if (res != null) {
            MediaLoadTask task = new MediaLoadTask(this, res, medialoaddata, (byte)0);
            listener.handler.post(task);
        }
    }

    @Override
    public final void onLoadCompleted(int i, MediaPeriodId mediaperiodid, LoadEventInfo loadeventinfo, MediaLoadData medialoaddata) {
        Pair res = resolveMediaPeriodId(i, mediaperiodid);
        if (res != null) {
            // PairDispatchTask also serves onLoadCanceled; byte 0 marks completion here and byte 1
            // marks cancellation there.
            PairDispatchTask task = new PairDispatchTask(this, res, loadeventinfo, medialoaddata, (byte)0);
            listener.handler.post(task);
        }
    }

    @Override
    public final void onLoadCanceled(int i, MediaPeriodId mediaperiodid, LoadEventInfo loadeventinfo, MediaLoadData medialoaddata) {
        Pair res = resolveMediaPeriodId(i, mediaperiodid);
        if (res != null) {
            PairDispatchTask task = new PairDispatchTask(this, res, loadeventinfo, medialoaddata, (byte)1);
            listener.handler.post(task);
        }
    }
}
