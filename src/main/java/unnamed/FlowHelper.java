/*
 * Live playlist helper: a loaded playlist regrouped by its source's group layout (renames, merges
 * and group order), as the playlist load shows it.
 */
package unnamed;

public final class FlowHelper {
    private FlowHelper() {
    }

    public static PlaylistData of(PlaylistData playlist, LayoutMode settings) {
        return playlist.regroup(settings, null).getFirst();
    }
}
