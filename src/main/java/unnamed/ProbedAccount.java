/*
 * Probe key identifying an account by numeric id; equals and hashCode use only that id, so equal
 * ids match as map keys.
 */
package unnamed;

public final class ProbedAccount implements ProbeKey {
    public final long accountId;

    public ProbedAccount(long j) {
        this.accountId = j;
    }

    public final boolean equals(Object other) {
        return this == other || ((other instanceof ProbedAccount) && this.accountId == ((ProbedAccount) other).accountId);
    }

    public final int hashCode() {
        return Long.hashCode(this.accountId);
    }

    public final String toString() {
        return SystemUtils.concatWithLong("Probed(accountId=", this.accountId, ")");
    }
}
