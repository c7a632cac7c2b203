/*
 * Value pairing matched text with the IntRange it covers; equality, hashing and toString all use
 * both fields.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String str, IntRange matchRange) {
        this.value = str;
        this.range = matchRange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        // Both fields are dereferenced on this instance, so a null value or range makes equals and
        // hashCode throw NullPointerException.
        return this.value.equals(matchGroup.value) && this.range.equals(matchGroup.range);
    }

    @Override
    public final int hashCode() {
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
