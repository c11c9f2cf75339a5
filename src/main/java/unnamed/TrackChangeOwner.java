/*
 * Owner of the platform metrics PlaybackSession that track change events are reported to.
 */
package unnamed;

import android.media.metrics.PlaybackSession;

public final class TrackChangeOwner {
    public final PlaybackSession playbackSession;

    public TrackChangeOwner(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
