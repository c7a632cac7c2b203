// Stand-in for the app's state of the shrunk membership overlay: the membership state it reads, the login QR content (null while
// none is shown), the plan selected for purchase and whether buying is open.
package unnamed;

public final class MembershipOverlayState {
    public final MembershipState membership;
    public final String loginQr;
    public final MembershipRecord selectedProduct;
    public final boolean purchasable;
    public final boolean hasAccount;
    public final Long accountId;
    public final boolean canRedeem;
    public final QuotaPeriodCopy quotaPeriodCopy;

    public MembershipOverlayState(MembershipState membership, String loginQr, MembershipRecord selectedProduct, boolean purchasable) {
        this.membership = membership;
        this.loginQr = loginQr;
        this.selectedProduct = selectedProduct;
        this.purchasable = purchasable;
        this.hasAccount = membership.hasAccount;
        this.accountId = membership.accountId == null ? 0L : membership.accountId;
        this.canRedeem = membership.redeemEnabled;
        this.quotaPeriodCopy = membership.quotaPeriodCopy;
    }
}
