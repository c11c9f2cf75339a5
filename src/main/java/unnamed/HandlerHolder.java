/*
 * The listener that forwarded media source events go to, and the handler whose thread they are
 * delivered on.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class HandlerHolder {
    public final Handler handler;
    public final MediaSourceEventListener eventHandler;

    public HandlerHolder(Handler handler, MediaSourceEventListener eventHandler) {
        this.handler = handler;
        this.eventHandler = eventHandler;
    }
}
