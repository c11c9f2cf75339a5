/*
 * Keeps a content steering manifest current: while enabled, each load's result or error reaches
 * listener on callbackHandler, the next load is asked for on reloadHandler, and every load is
 * reported to eventDispatcher. manifestUri is where the next manifest is loaded from.
 */
package unnamed

import android.net.Uri
import android.os.Handler
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaSourceEventListener
import java.io.IOException

class SteeringTracker(
    @JvmField var manifestUri: Uri,
    @JvmField val eventDispatcher: MediaSourceEventListener.EventDispatcher,
    callbackHandler: Handler,
    @JvmField val listener: Listener,
) {
    @JvmField var enabled: Boolean = true
    @JvmField var manifest: SteeringManifest? = null
    @JvmField val loader = ManifestLoader("SteeringManifestTracker")
    @JvmField val reloadHandler = TaskHandler(Util.createHandlerForCurrentOrMainLooper())
    @JvmField val callbackHandler = TaskHandler(callbackHandler)

    /** Starts the manifest loads and takes their results. */
    interface Listener {
        fun onManifest(manifest: SteeringManifest)

        /** finished: no further reload follows this error. */
        fun onError(error: IOException, finished: Boolean)

        /** The next manifest is due from manifestUri; afterError tells that the last load failed. */
        fun onReload(afterError: Boolean)
    }

    companion object {
        /** The load's event: its task, address, response headers and bytes, with the times given. */
        @JvmStatic fun loadEvent(loadable: ManifestLoadable, elapsedRealtimeMs: Long, loadDurationMs: Long): LoadEventInfo =
            LoadEventInfo(loadable.loadTaskId, loadable.dataSpec, loadable.uri, loadable.responseHeaders, elapsedRealtimeMs, loadDurationMs, loadable.bytesLoaded())
    }
}
