/*
 * media3's Player.Listener, with the forms its event tasks call: the player state and the
 * play-when-ready change with their arguments in the other order, and the suppression reason.
 */
package unnamed;

import androidx.media3.common.Player;

public interface PlayerListener extends Player.Listener {
    default void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
        onPlayerStateChanged(playWhenReady, playbackState);
    }

    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        onPlayWhenReadyChanged(playWhenReady, reason);
    }

    default void onSuppressionReasonChanged(int playbackSuppressionReason) {
        onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }
}
