/*
 * Change operation that, when applied, moves a slot mark to its current index within the slot
 * store. Both objects come from the argument buffer, and the move runs between begin and end calls
 * on the editor.
 */
package unnamed;

public final class ClipAndDrawOp extends ChangeOperation {
    /**
     * Shared instance with index 0, size 2 and dataSize 1; apply reads object slots 0 and 1.
     */
    public static final ClipAndDrawOp DEFAULT = new ClipAndDrawOp(0, 2, 1);

    public ClipAndDrawOp(int index, int size, int dataSize) {
        super(index, size, dataSize);
    }

    @Override
    public final void apply(ChangeArgs buffer, TreeApplier state, SlotEditor option, RememberTracker context, OpContext inspector) {
        SlotMark brush = (SlotMark) buffer.getObject(1);
        SlotStore shape = (SlotStore) buffer.getObject(0);
        option.begin();
        // getClass() forces a NullPointerException here if the store is null, before indexIn uses
        // it.
        shape.getClass();
        option.moveTo(brush, brush.indexIn(shape));
        option.end();
    }
}
