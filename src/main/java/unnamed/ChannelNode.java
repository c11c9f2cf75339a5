/*
 * A queued task with flag bits and a priority, the base of PrioritizedTask, which orders by them.
 */
package unnamed;

public abstract class ChannelNode {
    public int flags;
    public long priority;

    public ChannelNode(int flags) {
        this.flags = flags;
    }

    public final boolean isFlagSet(int flag) {
        return (this.flags & flag) != 0;
    }
}
