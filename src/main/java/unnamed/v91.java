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

    /** Writes value on the current layout node through setter (ComposerSetter.w); o92 as its map. */
    @SuppressWarnings("unchecked")
    public static void w(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        ComposerSetter.w(setter, composer, value instanceof o92 ? ((o92) value).map : value);
    }

    /** Checks the node is built through an applier (ComposerSetter.s). */
    public static void s(androidx.compose.runtime.Composer composer) {
        ComposerSetter.s(composer);
    }

    /** The app's clickable card (ComposerSetter.f) for the guide's shapes, colours and border; bit 3 of defaults: enabled. */
    @SuppressWarnings("unchecked")
    public static void f(dt0 onClick, androidx.compose.ui.Modifier modifier, dt0 onLongClick, boolean enabled, uv shapes, rv colors,
            tv scale, qv border, Object glow, androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        ComposerSetter.f((kotlin.jvm.functions.Function0) onClick, modifier, (kotlin.jvm.functions.Function0) onLongClick, (defaults & 8) != 0 || enabled,
                shapes.shapes, colors.colors, scale, border.border, glow, content, composer, changed, changed1, defaults);
    }
}
