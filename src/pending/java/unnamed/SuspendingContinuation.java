/*
 * Continuation that resumes checkForUpdate on the client. It stores the resumed value, sets the
 * sign bit of its int field, and re-enters the call with placeholder arguments and itself as the
 * holder of the state.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public byte mode;
    public final IptvApiClient client;
    public int label;
    public Object result;
    public int showDisturbanceOnError;

    public SuspendingContinuation(IptvApiClient iptvApiClient, Continuation2 continuation2) {
        super(continuation2);
        this.client = iptvApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.showDisturbanceOnError |= Integer.MIN_VALUE;
        return this.client.checkForUpdate(null, 0L, 0, this);
    }
}
