// Stand-in for an R8-merged state class under this name (the kind byte picks the form): a key, a value and a tag,
// each null until set.
package unnamed;

public final class QueryState {
    public final byte kind;
    public final boolean flag;
    public Object key;
    public Object value;
    public Object tag;

    public QueryState(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** The form with its key, value and tag given (MotionPhotoUtils's empty state: kind 14, all null). */
    public QueryState(Object key, Object value, Object tag, byte kind) {
        this(kind, false);
        this.key = key;
        this.value = value;
        this.tag = tag;
    }
}
