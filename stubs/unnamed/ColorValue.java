// Stand-in for Compose material3's WindowWidthSizeClass (a value class over an int, ordered by ArgListsKt.v), renamed: a Compact 0, Medium 1, Expanded 2; b, the class MotionPhotoUtils.resolveFlags compares against, taken as Expanded.
package unnamed;

public final class ColorValue {
    public static final ColorValue b = new ColorValue(2);

    public final int a;

    public ColorValue(int a) {
        this.a = a;
    }
}
