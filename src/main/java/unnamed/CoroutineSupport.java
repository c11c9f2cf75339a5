/*
 * Starts coroutines for the app's Java code: launch runs a suspend lambda of the scope in that
 * scope, in the given context or the scope's own when it is null, and returns its Job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineSupport {
    /** mask tells which of context and start the caller left out (bit 0 and bit 1); start is always DEFAULT here. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** The modifier of the app's text bodies' boxes: the whole of the parent. */
    public static final FillModifier defaultModifier =
            new FillModifier(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));
}
