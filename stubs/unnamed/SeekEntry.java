// Stand-in for Compose UI's PointerInputEventData, renamed: one pointer of an input event (id, times, positions, down, pressure, type, history, scroll).
package unnamed;

public interface SeekEntry {
    long getKey();

    long getStartPos();

    long getEndPos();

    boolean isSync();

    float getLength();

    long getValue();

    int getOffset();

    Object getCount();

    long getPartCount();

    long getFlags();

    long getRowIndex();

    long getColumnIndex();
}
