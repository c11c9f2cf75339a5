/*
 * Job helpers of kotlinx.coroutines: the job of a coroutine context, a completion handler on a job
 * (run at once when the job has already completed) and the cancellation of a context's job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class StateEntry {
    private StateEntry() {
    }

    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static void cancelJob(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
