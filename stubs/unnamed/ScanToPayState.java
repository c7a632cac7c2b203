// Stand-in for the app's scan-to-pay overlay state: a payment QR is shown; planCount is how many plans the user can switch between.
package unnamed;

public final class ScanToPayState implements OverlayState {
    public final int planCount;

    public ScanToPayState(int planCount) {
        this.planCount = planCount;
    }

    /** The payment channel, the payment QR's content, the amount in fen, the member's current plan (null: none) and its end (epoch seconds). */
    public String channel;
    public String codeUrl;
    public int price;
    public MembershipRecord currentMembership;
    public Long expiry;

    public ScanToPayState(int planCount, String channel, String codeUrl, int price, MembershipRecord currentMembership, Long expiry) {
        this.planCount = planCount;
        this.channel = channel;
        this.codeUrl = codeUrl;
        this.price = price;
        this.currentMembership = currentMembership;
        this.expiry = expiry;
    }
}
