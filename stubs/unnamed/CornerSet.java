// Stand-in for Compose foundation's RoundedCornerShape, renamed: a rectangle with its four corners rounded by the
// given sizes (top start, top end, bottom end, bottom start).
package unnamed;

import java.util.Objects;

public final class CornerSet implements RoundedShape {
    /** Compose foundation's CornerSize: a corner radius in pixels for a shape size (two packed floats). */
    public interface Corner {
        float toPx(long shapeSize, Density3 density);
    }

    public final Corner topStart;
    public final Corner topEnd;
    public final Corner bottomEnd;
    public final Corner bottomStart;

    public CornerSet(Corner topStart, Corner topEnd, Corner bottomEnd, Corner bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CornerSet)) {
            return false;
        }
        CornerSet o = (CornerSet) other;
        return topStart.equals(o.topStart) && topEnd.equals(o.topEnd) && bottomEnd.equals(o.bottomEnd)
                && bottomStart.equals(o.bottomStart);
    }

    @Override
    public int hashCode() {
        return Objects.hash(topStart, topEnd, bottomEnd, bottomStart);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + topStart + ", topEnd = " + topEnd + ", bottomEnd = " + bottomEnd
                + ", bottomStart = " + bottomStart + ")";
    }
}
