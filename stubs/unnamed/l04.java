// Stand-in for the restart lambda of material3 SliderDefaults.Thumb (SwitchUi.ThumbContent), obfuscated name kept: composes it again with the same arguments.
package unnamed;

public final class l04 implements TwoArgFunction {
    private final SwitchUi owner;
    private final InteractionSource interactionSource;
    private final ModifierChain modifier;
    private final i04 colors;
    private final boolean enabled;
    private final long thumbSize;
    private final int changed;

    public l04(SwitchUi owner, InteractionSource interactionSource, ModifierChain modifier, i04 colors, boolean enabled, long thumbSize, int changed) {
        this.owner = owner;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.thumbSize = thumbSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Passes changed | 1 as it is, whereas Compose's compiled restart lambdas first run it
        // through updateChangedFlags.
        owner.ThumbContent(interactionSource, modifier, colors, enabled, thumbSize, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
