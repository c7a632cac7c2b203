// Stand-in for the app's server-given label of the usage quota, in Chinese and English (either may be absent).
package unnamed;

import java.util.Objects;

public final class QuotaUsageLabel {
    public final String zh;
    public final String en;

    public QuotaUsageLabel(String zh, String en) {
        this.zh = zh;
        this.en = en;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuotaUsageLabel && Objects.equals(zh, ((QuotaUsageLabel) other).zh)
                && Objects.equals(en, ((QuotaUsageLabel) other).en);
    }

    @Override
    public int hashCode() {
        return Objects.hash(zh, en);
    }

    @Override
    public String toString() {
        return "QuotaUsageLabel(zh=" + zh + ", en=" + en + ")";
    }
}
