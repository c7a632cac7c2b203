/*
 * Holds a copy of the used prefix of a byte buffer and compares, hashes and prints it by content,
 * not by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class Bytes {
  public final byte[] data;

  public Bytes(byte[] data, int used) {
    // Copies the first `used` bytes.
    byte[] copy = new byte[used];
    // `used` must lie between 0 and data.length; a negative value fails in the allocation above
    // and a larger one fails here.
    System.arraycopy(data, 0, copy, 0, used);
    this.data = copy;
  }

  public static Bytes wrap(byte[] data) {
    if (data == null) {
      throw new NullPointerException("data must be non-null");
    }
    return new Bytes(data, data.length);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Bytes)) return false;
    Bytes other = (Bytes) o;
    return Arrays.equals(other.data, this.data);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(this.data);
  }

  @Override
  public String toString() {
    return "Bytes(" + ComposerUtils.toText(this.data) + ")";
  }
}
