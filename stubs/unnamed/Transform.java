// Stand-in for an R8-merged one-argument lambda under this name; kind 27 takes a regex match's first group (the
// text inside one pair of angle brackets of a GENA CALLBACK header).
package unnamed;

public final class Transform implements OneArgFunction {
    public final byte kind;

    public Transform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        if (kind == 27) {
            return ((MatchResultPair) match).groupValues().get(1);
        }
        throw new UnsupportedOperationException("Transform kind " + kind);
    }
}
