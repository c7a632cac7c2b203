// Stand-in for the app's membership info shown on the membership screen: whether the account is a member and until when (epoch seconds; null: no end).
package unnamed;

public final class ProfileInfo {
    public final boolean isMember;
    public final Long expiresAt;

    public ProfileInfo(boolean isMember, Long expiresAt) {
        this.isMember = isMember;
        this.expiresAt = expiresAt;
    }
}
