// Stand-in for an R8-merged two-argument lambda under this name; kind 13 gives back one of a peer's DLNA HTTP
// connection slots (its count less one, or no entry at all once none is left).
package unnamed;

public final class RemapFunction implements TwoArgFunction {
    public final byte kind;

    public RemapFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object count) {
        if (kind == 13) {
            int left = ((Integer) count).intValue() - 1;
            return left <= 0 ? null : left;
        }
        throw new UnsupportedOperationException("RemapFunction kind " + kind);
    }
}
