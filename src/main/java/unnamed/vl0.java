/*
 * The player's internal side that audio focus changes are sent to: q sends messages to its
 * playback thread.
 */
package unnamed;

public final class vl0 {
    public final MessageSender q;

    public vl0(MessageSender q) {
        this.q = q;
    }
}
