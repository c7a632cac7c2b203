// Stand-in for the restart lambda of EntitlementUtil.RenderPanel (Compose foundation's Image), renamed: recomposes it
// with the same arguments.
package unnamed;

import kotlin.Unit;

public final class RenderPanelLambda implements TwoArgFunction {
    public final Painter painter;
    public final String contentDescription;
    public final ModifierChain modifier;
    public final ElementValue alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final int changed;
    public final int defaults;

    public RenderPanelLambda(Painter painter, String contentDescription, ModifierChain modifier, ElementValue alignment,
            ContentScale contentScale, float alpha, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        EntitlementUtil.RenderPanel(painter, contentDescription, modifier, alignment, contentScale, alpha, (Composer) composer,
                SharedHelpers.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
