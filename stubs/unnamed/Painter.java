// Stand-in for Compose UI graphics' Painter: something that can be drawn into a bounded area (an image, a vector).
// Nothing is drawn by the stand-ins; the members wait for their callers.
package unnamed;

public abstract class Painter {

    public abstract void applyAlpha(float alpha);


    public abstract void applyColorFilter(TintFilter colorFilter);


    /** The intrinsic size (packed Size; unspecified when there is none). */
    public abstract long getSize();


    public abstract void onDraw(DrawScope2 drawScope);


    /** Painter.draw: at the alpha, with the color filter, into the size (packed Size): onDraw with this painter set up. */
    public void draw(DrawScope2 drawScope, long size, float alpha, TintFilter colorFilter) {
        applyAlpha(alpha);
        applyColorFilter(colorFilter);
        onDraw(drawScope);
    }
}
