/*
 * Immutable pair of a long timestamp and an int version.
 */
package unnamed;

public final class IssuedRecord {
    public final long timestamp;
    public final int version;

    public IssuedRecord(long timestamp, int version) {
        this.timestamp = timestamp;
        this.version = version;
    }
}
