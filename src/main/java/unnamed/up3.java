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
}
