// Stand-in for Compose UI's vector PathNode.RelativeVerticalTo: a vertical line by dy from the current point.
package unnamed;

public final class RelativeVerticalTo extends PathSegment {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }
}
