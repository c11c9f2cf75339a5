/*
 * Wraps one PlaybackSnapshot as a ListenerEvent that reports a single aspect of it to each
 * PlayerListener passed to apply. The mode byte is fixed at construction and chooses which
 * snapshot field is read and which callback receives it, so one class covers ten kinds of
 * notification.
 */
package unnamed;

import androidx.media3.common.Tracks;

public final class ViewPropertyApplier implements ListenerEvent {
    public final PlaybackSnapshot source;


    public ViewPropertyApplier(PlaybackSnapshot snapshot, byte b) {
        this.mode = b;
        this.source = snapshot;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerListener listener = (PlayerListener) obj;

        // Modes 0–8 map to tracks, loading, legacy player state, playback state, play-when-ready,
        // suppression, is-playing, parameters and error-changed. Any other value reports the error
        // through onPlayerError.
        switch (mode) {
            case 0:
                listener.onTracksChanged((Tracks) source.trackSelection.tracks);
                return;

            case 1: {
                boolean isLoading = source.isLoading;
                // getClass() serves as an explicit null check on the listener, so it throws before
                // the callback is reached.
                listener.getClass();

                listener.onIsLoadingChanged(source.isLoading);
                return;
            }

            case 2: {
                boolean playWhenReady = source.playWhenReady;
                // The argument order differs between callbacks: here the playback state comes
                // first and the flag second.
                listener.onPlayerStateChanged(source.playbackState, playWhenReady);
                return;
            }

            case 3:
                listener.onPlaybackStateChanged(source.playbackState);
                return;

            case 4: {
                boolean playWhenReady = source.playWhenReady;
                // Here the change reason comes first and the flag second.
                listener.onPlayWhenReadyChanged(source.playWhenReadyChangeReason, playWhenReady);
                return;
            }

            case 5:
                listener.onSuppressionReasonChanged(source.suppressionReason);
                return;

            case 6:
                // isPlaying comes from a method on the snapshot rather than a stored field.
                listener.onIsPlayingChanged(source.isPlaying());
                return;

            case 7:
                listener.onPlaybackParametersChanged(source.playbackParameters);
                return;

            case 8:
                listener.onPlayerErrorChanged(source.playbackError);
                return;

            default:
                listener.onPlayerError(source.playbackError);
                return;

        }

    }

    public final byte mode;
}
