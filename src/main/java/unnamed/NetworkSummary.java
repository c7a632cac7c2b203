/*
 * Value object pairing a network type with an optional LAN IP; the constructor takes the type
 * first. Equality and hashing use both fields.
 */
package unnamed;

public final class NetworkSummary {
    public final String lanIp;
    public final String type;

    public NetworkSummary(String str, String str2) {
        this.type = str;
        this.lanIp = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NetworkSummary) {
                NetworkSummary networkSummary2 = (NetworkSummary) obj;
                // type is compared with equals, so it must be non-null; lanIp may be null on
                // either side.
                if (this.type.equals(networkSummary2.type) && ArgListsKt.areEqual(this.lanIp, networkSummary2.lanIp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.type.hashCode() * 31;
        String str = this.lanIp;
        // A null lanIp contributes 0, so the hash is just type's hash times 31.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return ColorFormatter.format("NetworkSummary(type=", this.type, ", lanIp=", this.lanIp, ")");
    }
}
