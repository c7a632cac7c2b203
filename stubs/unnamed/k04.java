// Stand-in for the restart lambda of material3 SliderDefaults.Track with its defaults (SwitchUi.SwitchWithLabel), obfuscated name kept: composes it again with the same arguments.
package unnamed;

public final class k04 implements TwoArgFunction {
    private final SwitchUi owner;
    private final b14 state;
    private final ModifierChain modifier;
    private final boolean enabled;
    private final i04 colors;
    private final TwoArgFunction drawStopIndicator;
    private final ComposableFunction drawTick;
    private final float thumbTrackGapSize;
    private final float trackInsideCornerSize;
    private final int changed;

    public k04(SwitchUi owner, b14 state, ModifierChain modifier, boolean enabled, i04 colors, TwoArgFunction drawStopIndicator,
            ComposableFunction drawTick, float thumbTrackGapSize, float trackInsideCornerSize, int changed) {
        this.owner = owner;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.drawStopIndicator = drawStopIndicator;
        this.drawTick = drawTick;
        this.thumbTrackGapSize = thumbTrackGapSize;
        this.trackInsideCornerSize = trackInsideCornerSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Passes changed | 1 as it is, whereas Compose's compiled restart lambdas first pass it
        // through updateChangedFlags.
        owner.SwitchWithLabel(state, modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGapSize, trackInsideCornerSize,
                (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
