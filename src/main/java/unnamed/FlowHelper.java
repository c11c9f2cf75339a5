/*
 * Live playlist helpers for a catalog request: the channels a loaded playlist holds for the
 * request's source, none when the playlist was loaded for another source.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FlowHelper {
    private FlowHelper() {
    }

    public static List<ChannelInfo> of(PlaylistData playlist, CatalogRequest request) {
        return playlist.sourceId.equals(request.sourceId) ? playlist.channels : CollectionsKt.emptyList();
    }
}
