/*
 * An immutable AccountResult holding an account id, nickname and avatar, with equality, hashing
 * and a text form that use all three fields.
 */
package unnamed;

public final class ConfirmedAccount implements AccountResult {
    public final long accountId;
    public final String nickname;
    public final String avatar;

    public ConfirmedAccount(String nickname, long accountId, String avatar) {
        this.accountId = accountId;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmedAccount)) {
            return false;
        }
        ConfirmedAccount that = (ConfirmedAccount) other;
        // Compares the ids first, then nickname, then avatar, using ArgListsKt.areEqual for the
        // strings. The objects are equal only if all three match.
        return this.accountId != that.accountId ? false : !ArgListsKt.areEqual(this.nickname, that.nickname) ? false : !ArgListsKt.areEqual(this.avatar, that.avatar) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination, and null strings add 0. For example, id 0
        // with a null nickname and a null avatar hashes to 0.
        int result = (((Long.hashCode(this.accountId) * 31) + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31) + (this.avatar == null ? 0 : this.avatar.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Confirmed(accountId=" + this.accountId + ", nickname=" + this.nickname + ", avatar=" + this.avatar + ')';
    }
}
