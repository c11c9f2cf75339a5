/*
 * One loadable unit of data a loader reads and can cancel: media3's Loader.Loadable.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.Loader;

public interface ChunkReader extends Loader.Loadable {
}
