// Stand-in for Compose foundation-layout/foundation helpers under their obfuscated holder name: J is Modifier.focusable(enabled, interactionSource), c is Arrangement.Top.
package unnamed;

import kotlin.Unit;

public final class v20 {
    private v20() {}

    public static final PaintRef c = IdleState.top;

    public static ModifierChain J(ModifierChain modifier, boolean enabled, Object interactionSource) {
        return ObjectsUtil.focusProperties(modifier, properties -> {
            ((NodeVisitor) properties).setCanFocus(enabled);
            return Unit.INSTANCE;
        });
    }

    /** Modifier.padding(start, top, end, bottom) with Kotlin's default mask (bits 1, 2, 4, 8: that edge 0 dp). */
    public static ModifierChain l0(ModifierChain modifier, float start, float top, float end, float bottom, int defaults) {
        return OverlayUtils.padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }
}
