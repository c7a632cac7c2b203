/*
 * Stores the inputs for one ModifierBuilder.render call and forwards them, with the Composer taken
 * from the first invoke argument, each time it is invoked.
 */
package unnamed;

import kotlin.Unit;

public final class ModifierLambda implements TwoArgFunction {
    public final int modifierFlags;
    public final PaintRef painter;
    public final TextStyleRef brush;
    public final ModifierChain renderer;
    public final MutationPolicy indicator;
    public final ComposableBlock colorProvider;
    public final ShapeRef shape;
    public final int flags;

    public ModifierLambda(ModifierChain renderer, TextStyleRef brush, PaintRef painter, ShapeRef shape,
            int flags, MutationPolicy indicator, ComposableBlock colorProvider, int changedFlags) {
        this.renderer = renderer;
        this.brush = brush;
        this.painter = painter;
        this.shape = shape;
        this.flags = flags;
        this.indicator = indicator;
        this.colorProvider = colorProvider;
        // The constructor's changedFlags lands in modifierFlags, separate from the flags field
        // that is passed straight to render.
        this.modifierFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        Composer composer = (Composer)value0;
        // The lowest bit is forced on before BufferUtil.updateChangedFlags: stored flags of 6
        // become 7, and 7 stays 7.
        ModifierBuilder.render(
            renderer,
            brush,
            painter,
            shape,
            flags,
            indicator,
            colorProvider,
            composer,
            BufferUtil.updateChangedFlags(modifierFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
