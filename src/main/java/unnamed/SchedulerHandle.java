/*
 * The scheduler handle an ExecutorWrapper keeps next to its ExecutorService for other code to read.
 */
package unnamed;

public interface SchedulerHandle {
}
