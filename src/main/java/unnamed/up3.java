/*
 * Coroutine builders for the app's suspend blocks, with an explicit continuation: Y runs a suspend
 * lambda in another context and gives back its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class up3 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object Y(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** The guide's sizes: fixed size (R), width (V), a fraction of the width (s), the whole box (m). */
    public static final yn0 m = new yn0(mv1.fillMaxSize(jv1.b, 1.0f));

    public static mv1 R(androidx.compose.ui.Modifier modifier, float width, float height) {
        return mv1.size(modifier, width, height);
    }

    public static mv1 V(androidx.compose.ui.Modifier modifier, float width) {
        return mv1.width(modifier, width);
    }

    public static mv1 s(androidx.compose.ui.Modifier modifier, float fraction) {
        return mv1.fillMaxWidth(modifier, fraction);
    }

    /** Height (C) and a square size (Q) in dp. */
    public static mv1 C(androidx.compose.ui.Modifier modifier, float height) {
        return mv1.height(modifier, height);
    }

    public static mv1 Q(androidx.compose.ui.Modifier modifier, float size) {
        return mv1.size(modifier, size, size);
    }
}
