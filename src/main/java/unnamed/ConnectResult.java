/*
 * Immutable result holding a route plan, an optional follow-up plan and an optional failure, with
 * equality, hashing and text built from all three fields.
 */
package unnamed;

public final class ConnectResult {
    public final RoutePlan plan;

    public final RoutePlan nextPlan;

    public final Throwable throwable;

    // Bits 2 and 4 of mask make nextPlan and throwable default to null.
    public ConnectResult(RoutePlan plan, ConnectPlan nextPlan, Throwable throwable, int mask) {
        // Example: mask 6 sets both bits, so only plan is kept and the other two fields are null
        // whatever was passed.
        this(plan, (mask & 2) != 0 ? null : nextPlan, (mask & 4) != 0 ? null : throwable);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectResult)) {
            return false;
        }
        ConnectResult connectResult = (ConnectResult) obj;
        // Two results are equal only when all three fields are pairwise equal, and null fields
        // count as equal to each other.
        return HandlerFactory.areEqual(this.plan, connectResult.plan) && HandlerFactory.areEqual(this.nextPlan, connectResult.nextPlan) && HandlerFactory.areEqual(this.throwable, connectResult.throwable);
    }

    public final int hashCode() {
        // plan must be non-null here or hashing throws; nextPlan and throwable add 0 when null,
        // giving (hash(plan)*31 + hash(nextPlan))*31 + hash(throwable).
        int iHashCode = this.plan.hashCode() * 31;
        RoutePlan nextPlan = this.nextPlan;
        int iHashCode2 = (iHashCode + (nextPlan == null ? 0 : nextPlan.hashCode())) * 31;
        Throwable th = this.throwable;
        return iHashCode2 + (th != null ? th.hashCode() : 0);
    }

    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }

    public ConnectResult(RoutePlan plan, RoutePlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }
}
