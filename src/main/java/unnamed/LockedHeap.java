/*
 * Base of the heaps a DelayedTask is linked into; a task is taken out of its heap only while it
 * still names one of these.
 */
package unnamed;

public abstract class LockedHeap {
}
