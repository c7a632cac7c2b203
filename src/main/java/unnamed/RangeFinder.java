/*
 * Looks for the range that contains offset. A range [i, i2) with i <= offset < i2 is recorded and
 * accept returns false. A range ending at or before offset returns true. A range starting after
 * offset returns false and is not recorded. Example: offset 5 records [3, 8).
 */
package unnamed;

public final class RangeFinder implements Matcher2 {
  public final int offset;
  public int start = -1;
  public int end = -1;

  public RangeFinder(int i) {
    this.offset = i;
  }

  @Override // unnamed.Matcher2
  public final boolean accept(CharSequence charSequence, int i, int i2, MatchInfo matchInfo) {
    int i3 = this.offset;
    if (i <= i3 && i3 < i2) {
      this.start = i;
      this.end = i2;
      return false;
    }
    return i2 <= i3;
  }

  @Override // unnamed.Matcher2
  public final Object getResult() {
    return this;
  }
}
