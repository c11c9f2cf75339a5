/*
 * Materializes a modifier for the current composition: composed modifiers are resolved and
 * composition-local reads bound, before the modifier is set on a layout node.
 * Also a read-only view of a MutableStateFlow, through kotlinx.coroutines, and a Compose blend
 * mode's platform PorterDuff mode, and the copy of a stream into another.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ModifierCache {
    private ModifierCache() {
    }

    public static Modifier C(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier compose(Composer composer, Modifier modifier) {
        return C(composer, modifier);
    }

    public static StateFlow toReadOnly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return Modifier2.of(C(composer, modifier));
    }

    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int blendMode) {
        return BlendModes.toPorterDuffMode(blendMode);
    }

    /** Copies the whole input to the output through kotlin.io; returns the number of bytes copied. */
    public static long copyTo(java.io.InputStream in, java.io.OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }

    /** Marks a delayed task removed from its heap for good (kotlinx.coroutines' REMOVED_TASK). */
    public static final Object DISPOSED = new kotlinx.coroutines.internal.Symbol("REMOVED_TASK");
}
