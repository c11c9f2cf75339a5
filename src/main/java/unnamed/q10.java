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
}
