// Stand-in for the restart lambda of material3 SliderDefaults.Track (SwitchUi.SwitchCore), obfuscated name kept: composes it again with the same arguments.
package unnamed;

public final class n04 implements TwoArgFunction {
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
    private final int changed1;

    public n04(SwitchUi owner, b14 state, ModifierChain modifier, boolean enabled, i04 colors, TwoArgFunction drawStopIndicator,
            ComposableFunction drawTick, float thumbTrackGapSize, float trackInsideCornerSize, int changed, int changed1) {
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
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        owner.SwitchCore(state, modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGapSize, trackInsideCornerSize,
                (Composer) composer, changed | 1, changed1);
        return kotlin.Unit.INSTANCE;
    }
}
