/*
 * An Executor that hands every task straight to the wrapped ExecutorService. The SchedulerHandle
 * is only stored alongside it for other code to read; execute never touches it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper implements Executor {

    public final SchedulerHandle scheduler;

    public ExecutorWrapper(ExecutorService executorService, SchedulerHandle schedulerHandle) {
        this.delegate = executorService;
        this.scheduler = schedulerHandle;
    }


    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    public final ExecutorService delegate;
}
