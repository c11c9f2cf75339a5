/*
 * The failure a coroutine is resumed with, as the app's hand-written suspend lambdas see it:
 * rethrown by Q, made by createFailure.
 */
package unnamed;

public final class wa1 {
    public static void Q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    /** Node invalidation of BackgroundTask's library copy (kinds 13 and 15); the library does it. */
    public static void u(Object node) {
    }
}
