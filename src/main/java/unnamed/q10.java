/*
 * Waits, for the app's hand-written suspend lambdas: delay with an explicit continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class q10 {
    @SuppressWarnings("unchecked")
    public static Object n(long millis, Continuation<?> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, (Continuation<kotlin.Unit>) continuation);
    }

    /** Materializes the guide's modifier for the current composition (ModifierCache.C). */
    public static mv1 C(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return mv1.wrap(ModifierCache.C(composer, modifier));
    }

    /** The channel logo's image: loads request's address with its loader, onState told of each state. */
    public static void a(fe request, String contentDescription, androidx.compose.ui.Modifier modifier, Object contentScale,
            vv0 onState, pj alignment, Object filterQuality, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        fe.image(request, contentDescription, modifier, contentScale, onState, alignment.alignment, composer);
    }
}
