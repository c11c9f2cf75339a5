/*
 * Holds the suspended state of a JsonEncoder2.seekSuspend call so that the call can resume: the
 * delivered result, the resume label and a saved long value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final JsonEncoder2 owner;
    public long lastValue;

    public ContinuationState(JsonEncoder2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this state as resuming before seekSuspend is entered
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.seekSuspend(0L, 0L, this);
    }
}
