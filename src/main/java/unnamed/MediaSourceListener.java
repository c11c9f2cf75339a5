/*
 * Receives a media source's load and format events: media3's MediaSourceEventListener.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSourceEventListener;

public interface MediaSourceListener extends MediaSourceEventListener {
}
