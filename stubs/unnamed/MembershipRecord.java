// Stand-in for the app's membership plan on sale: id, name, price in fen, duration in days (null for no end) and status.
package unnamed;

public final class MembershipRecord {
    public final long id;
    public final String name;
    public final int priceFen;
    public final Integer durationDays;
    public final int status;

    public MembershipRecord(long id, String name, int priceFen, Integer durationDays, int status) {
        this.id = id;
        this.name = name;
        this.priceFen = priceFen;
        this.durationDays = durationDays;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MembershipRecord)) {
            return false;
        }
        MembershipRecord o = (MembershipRecord) other;
        return java.util.Objects.equals(id, o.id) && java.util.Objects.equals(name, o.name) && java.util.Objects.equals(priceFen, o.priceFen) && java.util.Objects.equals(durationDays, o.durationDays) && java.util.Objects.equals(status, o.status);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, priceFen, durationDays, status);
    }

    @Override
    public String toString() {
        return "MembershipRecord(id=" + id + ", name=" + name + ", priceFen=" + priceFen + ", durationDays=" + durationDays + ", status=" + status + ")";
    }
}
