// Stand-in for the R8-merged alignment lambdas that Arrangement.spacedBy takes, renamed, chosen by kind: 22 aligns the group at the start (offset 0 in left-to-right layout, the far end in right-to-left).
package unnamed;

public final class ArrangementAlignment {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }

    /** Where the group starts, given the room left over (size) and the layout direction. */
    public int offset(int size, LayoutDirection2 layoutDirection) {
        if (kind != 22) {
            throw new IllegalStateException("ArrangementAlignment kind " + kind);
        }
        return layoutDirection == LayoutDirection2.Rtl ? size : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrangementAlignment && ((ArrangementAlignment) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
