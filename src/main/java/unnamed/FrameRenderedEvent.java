/*
 * Runnable that tells a dispatcher's listener the first frame was rendered to the surface at the
 * given elapsed-realtime milliseconds.
 */
package unnamed;

import android.view.Surface;

public final class FrameRenderedEvent implements Runnable {
    public final EventDispatcher dispatcher;
    public final Surface surface;
    public final long renderTimeMs;

    public FrameRenderedEvent(EventDispatcher dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        dispatcher.listener.onRenderedFirstFrame(surface, renderTimeMs);
    }
}
