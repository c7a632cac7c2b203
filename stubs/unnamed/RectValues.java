// Stand-in for Compose UI's IntRect, renamed: a rectangle by its left, top, right and bottom edges (ints).
package unnamed;

public final class RectValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public RectValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
