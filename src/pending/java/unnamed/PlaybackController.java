/*
 * Wraps a PlayerCallback so callers can reset its player; clear sets the player's state to 2.
 */
package unnamed;

public final class PlaybackController {
    public final PlayerCallback controller;

    public PlaybackController(PlayerCallback playerCallback) {
        this.controller = playerCallback;
    }

    public final void clear() {
        this.controller.player.setState(2);
    }
}
