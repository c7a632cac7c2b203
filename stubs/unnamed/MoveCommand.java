// Stand-in for Compose UI's vector PathNode.MoveTo, renamed: start a new sub-path at (x, y).
package unnamed;

public final class MoveCommand extends PathSegment {
    public final float x;
    public final float y;

    public MoveCommand(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
