/*
 * Value object for one content-capture event: id, timestamp, type and an optional structure
 * snapshot. equals, hashCode and toString all cover these four fields.
 */
package unnamed;

public final class ContentCaptureEvent {

    public final ContentCaptureEventType type;

    public final int id;

    public final long timestamp;

    public final StructureCompat structureCompat;

    public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, StructureCompat structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    public final int getId() {
        return this.id;
    }

    public final StructureCompat getStructureCompat() {
        return this.structureCompat;
    }

    public final ContentCaptureEventType getType() {
        return this.type;
    }

    // 重写 equals 方法
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent that = (ContentCaptureEvent) obj;
        // type is compared by identity, while structureCompat goes through ArgListsKt.areEqual
        // rather than a direct equals call.
        return this.id == that.id &&
                this.timestamp == that.timestamp &&
                this.type == that.type &&
                ArgListsKt.areEqual(this.structureCompat, that.structureCompat);
    }

    // 重写 hashCode 方法
    @Override
    public final int hashCode() {
        // Folds id, timestamp, type and structure in that order with multiplier 31. A null
        // structureCompat adds 0.
        int result = Integer.hashCode(this.id) * 31;
        result = IntArrays.combineLong(this.timestamp, result, 31);
        result = (this.type.hashCode() + result) * 31;
        return result + (this.structureCompat == null ? 0 : this.structureCompat.hashCode());
    }

    // 重写 toString 方法
    @Override
    public final String toString() {
        return "ContentCaptureEvent(" +
                "id=" + this.id +
                ", timestamp=" + this.timestamp +
                ", type=" + this.type +
                ", structureCompat=" + this.structureCompat +
                ")";
    }
}
