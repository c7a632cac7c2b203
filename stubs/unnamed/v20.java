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
}
