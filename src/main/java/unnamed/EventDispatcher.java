/*
 * Delivers a video renderer's events to its media3 VideoRendererEventListener on the handler's
 * thread; handler is null when nobody listens.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatcher {
    public final Handler handler;
    public final VideoRendererEventListener listener;

    public EventDispatcher(Handler handler, VideoRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
