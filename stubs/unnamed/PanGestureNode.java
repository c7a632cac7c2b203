// Stand-in for the admin refund screen's refund: its id, status (REQUESTED, PROCESSING, SUCCESS, FAILED), resubmission flag, amounts in cents and the order's status.
package unnamed;

public final class PanGestureNode {
    public final String refundId;
    public final String status;
    public final boolean resubmitted;
    public final long amountCents;
    public final long totalCents;
    public final String orderStatus;

    public PanGestureNode(String refundId, String status, boolean resubmitted, long amountCents, long totalCents, String orderStatus) {
        this.refundId = refundId;
        this.status = status;
        this.resubmitted = resubmitted;
        this.amountCents = amountCents;
        this.totalCents = totalCents;
        this.orderStatus = orderStatus;
    }
}
