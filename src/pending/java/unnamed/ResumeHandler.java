/*
 * A completion handler that, when n runs, tries to hand value to the owner through h0, using the
 * av that follows callerContext. If that fails, it calls state.k.e and then tries once more. Only
 * when both attempts fail does it pass owner.J(state, value) to owner.m. m() always returns false.
 */
package unnamed;

public final class ResumeHandler extends y81 {

    public final c91 owner;

    public final b91 target;

    public final av callerContext;

    public final Object value;

    public ResumeHandler(c91 owner, b91 target, av callerContext, Object value) {
        this.owner = owner;
        this.target = target;
        this.callerContext = callerContext;
        this.value = value;
    }

    @Override
    public final void n(Throwable th) {
        av current = this.callerContext;
        av next = c91.Y(current);
        c91 owner = this.owner;
        b91 state = this.target;
        Object proposed = this.value;
        // A null next context counts as a failed attempt, the same as h0 returning false.
        if (next == null || !owner.h0(state, next, proposed)) {
            state.k.e(new yi1(2), 2);
            // Y is worked out again from the same starting context after the call on k, rather
            // than reusing next.
            av retry = c91.Y(current);
            if (retry == null || !owner.h0(state, retry, proposed)) {
                owner.m(owner.J(state, proposed));
            }
        }
    }

    @Override
    public final boolean m() {
        return false;
    }
}
