/*
 * Runnable that holds one TrackChangeEvent and, when run, hands it to its owner's playbackSession
 * through reportTrackChangeEvent, so the report can be queued and run later.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventTask implements Runnable {
    public final TrackChangeEvent event;
    public final TrackChangeOwner owner;

    public TrackChangeEventTask(TrackChangeOwner owner, TrackChangeEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        TrackChangeEvent event = this.event;
        owner.playbackSession.reportTrackChangeEvent(event);
    }
}
