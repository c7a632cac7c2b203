package unnamed;

import kotlin.Unit;

/**
 * The seek bar's body: a 24 dp high, full-width track showing progress (0 to 1) in the track colour, with a thumb whose
 * scale, radius and ring follow the states. Its element takes the gestures: seekTo(fraction) marks the bar as in use and
 * reports the position (ms) the fraction stands for; release() ends the gesture.
 */
public final class SeekBarContent implements TwoArgFunction {
    public final long positionMs;
    public final long durationMs;
    public final ModifierChain modifier;
    public final OneArgFunction onSeekGesture;
    public final ZeroArgFunction onSeekReleased;
    public final MutableStateHolder interactionState;
    public final StateValue thumbScaleState;
    public final StateValue thumbRingState;
    public final StateValue thumbRadiusState;
    public final float progress;
    public final long trackColor;

    public SeekBarContent(long positionMs, long durationMs, ModifierChain modifier, OneArgFunction onSeekGesture, ZeroArgFunction onSeekReleased,
            MutableStateHolder interactionState, StateValue thumbScaleState, StateValue thumbRingState, StateValue thumbRadiusState, float progress, long trackColor) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.modifier = modifier;
        this.onSeekGesture = onSeekGesture;
        this.onSeekReleased = onSeekReleased;
        this.interactionState = interactionState;
        this.thumbScaleState = thumbScaleState;
        this.thumbRingState = thumbRingState;
        this.thumbRadiusState = thumbRadiusState;
        this.progress = progress;
        this.trackColor = trackColor;
    }

    /** What the seek bar's node carries: its progress and thumb, and the gesture handlers. */
    public static final class SeekBarElement implements ModifierElement {
        public final SeekBarContent bar;
        public final float thumbScale;
        public final float thumbRadius;
        public final long thumbRing;

        SeekBarElement(SeekBarContent bar) {
            this.bar = bar;
            this.thumbScale = (Float) bar.thumbScaleState.getValue();
            this.thumbRadius = ((VectorValue) bar.thumbRadiusState.getValue()).value;
            this.thumbRing = ((Color) bar.thumbRingState.getValue()).value;
        }

        public float progress() {
            return bar.progress;
        }

        /** A drag or tap at fraction (0 to 1) of the track: the bar is in use, and the position there is reported. */
        public void seekTo(float fraction) {
            bar.interactionState.setValue(Boolean.TRUE);
            bar.onSeekGesture.invoke((long) (MiscUtils.coerceIn(fraction, 0.0F, 1.0F) * bar.durationMs));
        }

        /** The gesture ended. */
        public void release() {
            bar.interactionState.setValue(Boolean.FALSE);
            bar.onSeekReleased.invoke();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierChain track = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24.0F).then(new SeekBarElement(this));
            ModifierBuilder.box(track, MutationPolicy.CenterStartAlignment, (c, f) -> Unit.INSTANCE, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
