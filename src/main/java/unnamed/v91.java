/*
 * The video-on-demand keys the live state hands the media browser: the groups the parental lock
 * hides now, and all the groups it locks (shown again while unlocked, with a button to lock them).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.HashSet;
import java.util.Set;

public final class v91 {
    private v91() {
    }

    public static HashSet selectedHashSet(MutableState liveState, ContentType type) {
        return new HashSet<>(((LiveUiState) liveState.getValue()).lockedGroups);
    }

    public static Set selectedSet(MutableState liveState, ContentType type) {
        return new HashSet<>(((LiveUiState) liveState.getValue()).parental.locks);
    }
}
