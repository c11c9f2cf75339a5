/*
 * Orders tasks: those without flag 4 come before those with it, then lower priority first, then
 * earlier insertionSequence.
 */
package unnamed;

public final class PrioritizedTask extends ChannelNode implements Comparable {
    public long insertionSequence;

    @Override
    public final int compareTo(Object other) {
        PrioritizedTask se = (PrioritizedTask) other;
        if (isFlagSet(4) == se.isFlagSet(4)) {
            long j = priority - se.priority;
            // Equal priorities fall back to insertion order, so sequence 3 sorts before 7.
            j = j == 0 ? insertionSequence - se.insertionSequence : j;
            if (j == 0) {
                return 0;
            }
            if (j <= 0) {
                return -1;
            }
        } else {
            if (!isFlagSet(4)) {
                return -1;
            }
        }
        return 1;
    }

    public PrioritizedTask(int i) {
        super(i);
    }
}
