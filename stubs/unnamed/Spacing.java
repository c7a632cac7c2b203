// Stand-in for Compose foundation-layout's padding modifiers and Arrangement.Top under another renamed name (OverlayUtils.padding, IdleState.top).
package unnamed;

public final class Spacing {
    private Spacing() {}

    public static final PaintRef TOP_ARRANGEMENT = IdleState.top;

    public static ModifierChain padding(ModifierChain modifier, float all) {
        return OverlayUtils.padding(modifier, all);
    }

    public static ModifierChain paddingSides(ModifierChain modifier, float start, float top, float end, float bottom, int defaults) {
        return OverlayUtils.padding(modifier, start, top, end, bottom, defaults);
    }
}
