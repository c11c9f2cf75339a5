/*
 * Checks of the Kotlin runtime for the app's coroutine bodies: a failed resume value is thrown,
 * and a when without a matching branch throws NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void noWhenBranchMatched(Object value) {
        throw new NoWhenBranchMatchedException();
    }
}
