// Stand-in for the app's beta-group invitation: the group's https QR URL, its title and note, and its kind.
package unnamed;

import java.util.Objects;

public final class BetaGroupInfo {
    public final String qrUrl;
    public final String title;
    public final String note;
    public final MembershipKind kind;

    public BetaGroupInfo(String qrUrl, String title, String note, MembershipKind kind) {
        this.qrUrl = qrUrl;
        this.title = title;
        this.note = note;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BetaGroupInfo)) {
            return false;
        }
        BetaGroupInfo o = (BetaGroupInfo) other;
        return qrUrl.equals(o.qrUrl) && Objects.equals(title, o.title) && Objects.equals(note, o.note) && kind == o.kind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qrUrl, title, note, kind);
    }

    @Override
    public String toString() {
        return "BetaGroupInfo(qrUrl=" + qrUrl + ", title=" + title + ", note=" + note + ", kind=" + kind + ")";
    }
}
