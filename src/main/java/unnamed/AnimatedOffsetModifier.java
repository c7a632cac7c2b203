/*
 * Draws a single line in an animated color. The color is fetched from the animatable and may be
 * replaced by an override while animating; it is then stored in the animation state, and nothing
 * is drawn when it is fully transparent.
 */
package unnamed;

public final class AnimatedOffsetModifier extends AbstractAction implements PointerInputModifierNode {
    public LazyFetcher animatable;
    public ColorSource colorSource;
    public Brush brush;
    public AnimationState animationState;

    /**
     * The fetch is seeded with the last stored color only when the state has one; otherwise null
     * is passed. While animating, an enabled override value replaces the fetched color, and the
     * chosen color is written back so the next fetch is seeded with it.
     */
    @Override // unnamed.PointerInputModifierNode
    public final void draw(DrawScope2 drawScope2) {
        drawScope2.beginDraw();
        LazyFetcher animationResult2 = this.animatable;
        OffsetLambda firstLambda = new OffsetLambda(this, (byte) 0);
        AnimationState animationState = this.animationState;
        Object objValueOfColor = null;
        if (animationState.hasValue()) {
            objValueOfColor = new Color(animationState.value);
        }
        Lookup fetched = animationResult2.fetch(firstLambda, (Color) objValueOfColor, null, new OffsetLambda(this, (byte) 1));
        long raw = ((Color) fetched.getValue()).value;
        AnimationState animationState2 = this.animationState;
        if (animationState2.isAnimating()) {
            AnimatedState animatedState = animationState2.animated;
            if (((Boolean) animatedState.overrideEnabled.getValue()).booleanValue()) {
                raw = ((Color) animatedState.overrideValue.getValue()).value;
            }
        }
        if (animationState2.isAnimating()) {
            animationState2.value = raw;
        }
        // Zero alpha draws nothing: a color whose alpha is 0 returns here before any line is
        // drawn.
        if (Color.getAlpha(raw) == 0.0f) {
            return;
        }
        ValueSource colorValue = this.colorSource.value;
        ValueSource brushValue = this.brush.value;
        DrawScope.drawLineDefaults(drawScope2, raw, 0L, 0L, 126);
    }
}
