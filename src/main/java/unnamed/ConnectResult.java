/*
 * Value that pairs a plan with an optional next plan and an optional throwable. Equality, hashing
 * and the text form cover all three fields.
 */
package unnamed;

public final class ConnectResult {
    public final vn3 nextPlan;
    public final vn3 plan;
    public final Throwable throwable;

    public ConnectResult(vn3 plan, fb0 nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectResult)) {
            return false;
        }
        ConnectResult connectResult = (ConnectResult) obj;
        if (!oq1.m(this.plan, connectResult.plan)) {
            return false;
        }
        if (!oq1.m(this.nextPlan, connectResult.nextPlan)) {
            return false;
        }
        return oq1.m(this.throwable, connectResult.throwable);
    }

    @Override
    public final int hashCode() {
        // plan is hashed directly, so a null plan throws here. nextPlan and throwable each add 0
        // when null.
        int hashCode = this.plan.hashCode() * 31;
        vn3 next = this.nextPlan;
        int hashCode2 = (hashCode + (next == null ? 0 : next.hashCode())) * 31;
        Throwable error = this.throwable;
        return hashCode2 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }

    /**
     * Convenience constructor that always leaves nextPlan null. When mask has the 4 bit set, the
     * given throwable is dropped and stored as null. For example, mask 4 stores null, while mask 0
     * keeps the throwable.
     */
    public ConnectResult(vn3 plan, Throwable throwable, int mask) {
        this(plan, null, (mask & 4) != 0 ? null : throwable);
    }
}
