// Stand-in for Compose UI's InternalPointerEvent, renamed: the pointer changes by id, with the input event they came from.
package unnamed;

public final class SeekResult {
    public final ValueMap changes;
    public final SeekEntryList event;

    public SeekResult(ValueMap changes, SeekEntryList event) {
        this.changes = changes;
        this.event = event;
    }
}
