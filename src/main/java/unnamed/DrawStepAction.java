/*
 * A drawing callback that applies one step, chosen by kind, to a fixed Placeable using the
 * DrawContext passed in. Kinds 0 and 1, and any kind not listed, draw it as a background at 0,0.
 * Kinds 3, 5, 6 and 7 draw it as a surface at 0,0. Kind 4 draws it with a layer, and kind 2 places
 * it according to layout direction.
 */
package unnamed;

import kotlin.Unit;

public final class DrawStepAction implements OneArgFunction {
    public final byte kind;
    public final Placeable drawScope;

    public DrawStepAction(Placeable drawTarget, byte b) {
        this.kind = b;
        this.drawScope = drawTarget;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        byte b = this.kind;
        Placeable drawTarget = this.drawScope;
        switch (b) {
            case 0:
                Placeable drawTarget2 = drawTarget;
                DrawContext drawContext = (DrawContext) obj;
                DrawContext.drawBackground(drawContext, drawTarget2, i, i);
                return unit;
            case 1:
                Placeable drawTarget3 = drawTarget;
                DrawContext drawContext2 = (DrawContext) obj;
                DrawContext.drawBackground(drawContext2, drawTarget3, i, i);
                return unit;
            case 2:
                DrawContext drawContext3 = (DrawContext) obj;
                long j;
                // In left-to-right layouts, or when the context width is 0, x stays 0; this also
                // keeps a zero-width context from producing a negative x. Otherwise x is the
                // context width minus the target width, shifted into the high 32 bits. For
                // example, width 1080 and target width 200 give x 880.
                if (drawContext3.getLayoutDirection() == LayoutDirection2.Ltr || drawContext3.getWidth() == 0) {
                    j = 0;
                } else {
                    // Mirrors the horizontal position for right-to-left layouts.
                    j = (long) (drawContext3.getWidth() - drawTarget.width) << 32;
                }
                // The target is registered with the context before it is drawn at the computed
                // point, combined with its own offset, with zero and null for the remaining
                // arguments.
                drawContext3.withTarget(drawTarget);
                drawTarget.drawAt(IntPoint.pack(j, drawTarget.offset), 0.0f, null);
                return unit;
            case 3:
                Placeable drawTarget4 = drawTarget;
                DrawContext drawContext4 = (DrawContext) obj;
                DrawContext.drawSurface(drawContext4, drawTarget4, i, i);
                return unit;
            case 4:
                DrawContext drawContext8 = (DrawContext) obj;
                DrawContext.drawWithLayer(drawContext8, drawTarget, null, 12);
                return unit;
            case 5:
                Placeable drawTarget5 = drawTarget;
                DrawContext drawContext5 = (DrawContext) obj;
                DrawContext.drawSurface(drawContext5, drawTarget5, i, i);
                return unit;
            case 6:
                Placeable drawTarget6 = drawTarget;
                DrawContext drawContext6 = (DrawContext) obj;
                DrawContext.drawSurface(drawContext6, drawTarget6, i, i);
                return unit;
            case 7:
                Placeable drawTarget7 = drawTarget;
                DrawContext drawContext7 = (DrawContext) obj;
                DrawContext.drawSurface(drawContext7, drawTarget7, i, i);
                return unit;
            default:
                DrawContext drawContext9 = (DrawContext) obj;
                DrawContext.drawBackground(drawContext9, drawTarget, i, i);
                return unit;
        }
    }
}
