/*
 * Immutable value for a start index, an end index and a right-to-left flag, with equality, hashing
 * and text form over all three fields.
 */
package unnamed;

public final class BidiRun {
  public final int start;
  public final int end;
  public final boolean isRtl;

  public BidiRun(int i, int i2, boolean z) {
    this.start = i;
    this.end = i2;
    this.isRtl = z;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BidiRun)) {
      return false;
    }
    BidiRun bidiRun = (BidiRun) obj;
    if (this.start != bidiRun.start) {
      return false;
    }
    if (this.end != bidiRun.end) {
      return false;
    }
    return this.isRtl == bidiRun.isRtl;
  }

  /**
   * Takes start's hash, multiplies it by 31 and passes it with end to ColorFormatter.hashStep,
   * then adds the flag's hash, so runs that are equal under equals hash alike.
   */
  public final int hashCode() {
    int iHashCode = Integer.hashCode(this.start);
    return Boolean.hashCode(this.isRtl) + ((ColorFormatter.hashStep(this.end, iHashCode * 31, 31)));
  }

  public final String toString() {
    return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
  }
}
