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

    /** The membership screen's reads (MembershipComposables): the mode and beta group of the membership state, the
     *  plans on sale, the notice shown over them (null: none) and the membership state the member info comes from. */
    public MembershipMode mode;
    public BetaGroupInfo betaGroup;
    public java.util.List plans = java.util.Collections.emptyList();
    public String notice;
    public MembershipState profileData;

    /** The membership screen's state: the membership, the plans on sale, whether buying is open and the notice. */
    public MembershipOverlayState(MembershipState membership, java.util.List plans, boolean purchasable, String notice) {
        this(membership, null, null, purchasable);
        this.mode = membership.membershipMode;
        this.betaGroup = membership.betaGroup;
        this.plans = plans;
        this.notice = notice;
        this.profileData = membership;
    }
}
