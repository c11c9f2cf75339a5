/*
 * Holds a task list, a lock object and a running flag; the constructor rejects a null executor by
 * calling getClass on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public boolean running;
    public final ArrayList tasks;
    public final Object lock;

    public TaskQueue(Executor executor, Config delegate) {
        super();
        executor.getClass();
        this.lock = new Object();
        this.tasks = new ArrayList<>();
    }
}
