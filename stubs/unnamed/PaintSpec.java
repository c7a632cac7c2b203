// Stand-in for Compose UI graphics' AndroidPaint, renamed: the android.graphics.Paint that canvas operations draw with.
package unnamed;

public final class PaintSpec {
    public final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
}
