/*
 * The player's state at one moment that listener events report: the selected tracks, loading,
 * the playback state, play-when-ready and its reason, the suppression reason, the playback
 * parameters and the error. isPlaying is ready, playing when ready and not suppressed.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

public final class PlaybackSnapshot {
    public TrackSelectorResult trackSelection;
    public boolean isLoading;
    public int playbackState;
    public boolean playWhenReady;
    public int playWhenReadyChangeReason;
    public int suppressionReason;
    public PlaybackParameters playbackParameters;
    public PlaybackException playbackError;

    public boolean isPlaying() {
        return playbackState == 3 && playWhenReady && suppressionReason == 0;
    }
}
