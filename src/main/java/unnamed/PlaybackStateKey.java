/*
 * Immutable value made of sixteen longs that is compared and hashed field by field. equals checks
 * each pair with LongUtils.equal in field order and stops at the first mismatch. hashCode folds
 * all sixteen fields, in the same order, into one int.
 */
package unnamed;

public final class PlaybackStateKey {
    public final long jPart01;
    public final long jPart02;
    public final long jPart03;
    public final long jPart04;
    public final long jPart05;
    public final long jPart06;
    public final long jPart07;
    public final long jPart08;
    public final long jPart09;
    public final long jPart10;
    public final long jPart11;
    public final long jPart12;
    public final long jPart13;
    public final long jPart14;
    public final long jPart15;
    public final long jPart16;
    
    /**
     * The arguments map to fields in order, the first to jPart01 and the sixteenth to jPart16.
     */
    public PlaybackStateKey(long jPart01, long jPart02, long jPart03, long jPart04, long jPart05, long jPart06, long jPart07, long jPart08, long jPart09, long jPart10, long jPart11, long jPart12, long jPart13, long jPart14, long jPart15, long jPart16) {
        this.jPart01 = jPart01;
        this.jPart02 = jPart02;
        this.jPart03 = jPart03;
        this.jPart04 = jPart04;
        this.jPart05 = jPart05;
        this.jPart06 = jPart06;
        this.jPart07 = jPart07;
        this.jPart08 = jPart08;
        this.jPart09 = jPart09;
        this.jPart10 = jPart10;
        this.jPart11 = jPart11;
        this.jPart12 = jPart12;
        this.jPart13 = jPart13;
        this.jPart14 = jPart14;
        this.jPart15 = jPart15;
        this.jPart16 = jPart16;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns before any field is read.
        if (this == obj) {
            return true;
        }
        // null and objects of any other type are unequal; since the class is final, only
        // PlaybackStateKey instances pass.
        if (obj == null || !(obj instanceof PlaybackStateKey)) {
            return false;
        }
        PlaybackStateKey other = (PlaybackStateKey) obj;
        long first = other.jPart01;
        int i = Color.h;
        // Each pair is compared with LongUtils.equal rather than ==, and the first unequal pair
        // returns false without reading the remaining fields.
        if (!LongUtils.equal(this.jPart01, first)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart02, other.jPart02)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart03, other.jPart03)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart04, other.jPart04)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart05, other.jPart05)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart06, other.jPart06)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart07, other.jPart07)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart08, other.jPart08)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart09, other.jPart09)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart10, other.jPart10)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart11, other.jPart11)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart12, other.jPart12)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart13, other.jPart13)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart14, other.jPart14)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart15, other.jPart15)) {
            return false;
        }
        if (!LongUtils.equal(this.jPart16, other.jPart16)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Color.h;
        int hashCode = Long.hashCode(this.jPart01);
        int intValue = hashCode * 31;
        // The innermost combineLong call takes jPart02 with the seed Long.hashCode(jPart01) * 31
        // and 31. Each outer call takes the next field, the previous result and 31, up to jPart15.
        // Long.hashCode(jPart16) is added last without going through combineLong.
        return Long.hashCode(this.jPart16) + IntArrays.combineLong(this.jPart15, IntArrays.combineLong(this.jPart14, IntArrays.combineLong(this.jPart13, IntArrays.combineLong(this.jPart12, IntArrays.combineLong(this.jPart11, IntArrays.combineLong(this.jPart10, IntArrays.combineLong(this.jPart09, IntArrays.combineLong(this.jPart08, IntArrays.combineLong(this.jPart07, IntArrays.combineLong(this.jPart06, IntArrays.combineLong(this.jPart05, IntArrays.combineLong(this.jPart04, IntArrays.combineLong(this.jPart03, IntArrays.combineLong(this.jPart02, intValue, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
