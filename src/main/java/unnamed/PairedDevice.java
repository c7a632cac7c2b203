/*
 * Immutable record of a paired device, holding a key, a device id, a display name and the time it
 * was first authorized, with value equality over all four fields.
 */
package unnamed;

public final class PairedDevice {
  public final String key;
  public final String deviceId;
  public final String name;
  public final long firstAuthorizedAt;

  public PairedDevice(String str, String str2, String str3, long j) {
    this.key = str;
    this.deviceId = str2;
    this.name = str3;
    this.firstAuthorizedAt = j;
  }

  /**
   * Returns a copy with a new device id and name that keeps the key and the first-authorization
   * time, so the record's identity and original timestamp carry over.
   */
  public static PairedDevice copyWith(PairedDevice pairedDevice, String str, String str2) {
    String str3 = pairedDevice.key;
    long j = pairedDevice.firstAuthorizedAt;
    return new PairedDevice(str3, str, str2, j);
  }

  public final String getDeviceId() {
    return this.deviceId;
  }

  public final long getFirstAuthorizedAt() {
    return this.firstAuthorizedAt;
  }

  public final String getKey() {
    return this.key;
  }

  public final String getName() {
    return this.name;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PairedDevice)) {
      return false;
    }
    PairedDevice pairedDevice = (PairedDevice) obj;
    // Calls equals on this instance's key, deviceId and name, so those must be non-null; hashCode
    // also dereferences all three.
    return this.key.equals(pairedDevice.key) && this.deviceId.equals(pairedDevice.deviceId) && this.name.equals(pairedDevice.name) && this.firstAuthorizedAt == pairedDevice.firstAuthorizedAt;
  }

  public final int hashCode() {
    int iHashCombine = this.key.hashCode() * 31;
    String str = this.deviceId;
    // Folds key, deviceId and name with multiplier 31 through HashMath.hashCombine, then adds the
    // timestamp's hash.
    return Long.hashCode(this.firstAuthorizedAt) + HashMath.hashCombine(this.name, HashMath.hashCombine(str, iHashCombine, 31), 31);
  }

  public final String toString() {
    StringBuilder sbU = ColorFormatter.startBuilder("PairedDevice(key=", this.key, ", deviceId=", this.deviceId, ", name=");
    sbU.append(this.name);
    sbU.append(", firstAuthorizedAt=");
    sbU.append(this.firstAuthorizedAt);
    sbU.append(")");
    return sbU.toString();
  }
}
