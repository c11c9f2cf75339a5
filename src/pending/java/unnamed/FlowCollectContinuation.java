/*
 * Resumes DataLoader.collect: m stores the result, sets the sign bit of label, and calls collect
 * again with null arguments and itself. The fields items, state, iterator and current are declared
 * here but not set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlowCollectContinuation extends Continuation2 {
    public final DataLoader owner;
    public ArrayList items;
    public OwnerState state;
    public Iterator iterator;
    public DataLoader current;
    public Object result;
    public int label;

    public FlowCollectContinuation(DataLoader dataOrLoader, Continuation2 continuation) {
        super(continuation);
        owner = dataOrLoader;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DataLoader.collect(owner, null, null, this);
    }
}
