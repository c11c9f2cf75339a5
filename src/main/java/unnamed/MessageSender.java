/*
 * Sends messages to the player's playback thread through media3's HandlerWrapper: h sends an
 * empty message with the given what.
 */
package unnamed;

import androidx.media3.common.util.HandlerWrapper;

public final class MessageSender {
    public final HandlerWrapper handler;

    public MessageSender(HandlerWrapper handler) {
        this.handler = handler;
    }

    public void h(int what) {
        handler.sendEmptyMessage(what);
    }
}
