// Stand-in for the player screen's video composable (PlayerScreenKt.content; the first commit lacks it; written plainly): a box over the whole player with the video surface by the view model's render mode; a tap calls action, and while enabled and not expanded (playing, not mirroring) a horizontal drag seeks, a vertical drag sets the volume (start half) or the brightness (end half) and a pinch zooms (PointerGestureHandler modes 0, 1, 2); player() is the screen's entry (PlayerControlsContent over it).
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

public final class PlayerScreenKt {
    private PlayerScreenKt() {}

    /** The video box: fills the player, shows the surface by render mode, and calls action on a tap. */
    public static void content(boolean enabled, boolean expanded, ZeroArgFunction action, PlaybackController controller, SeekController seekController,
            DragController dragController, AirPlayScreenState screenState, ModifierChain modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1207442715);
        MainViewModel viewModel = screenState.viewModel;
        StateValue renderMode = MapUtil.collectAsState(viewModel.getRenderMode(), composer, 0);
        ModifierChain box = UiHelpers.clickable(SizeModifiers.fillMaxSize(modifier == null ? ModifierChain.EMPTY : modifier), null, null, true, null,
                action, 0);
        box = PointerInputModifiers.pointerInput(box, seekController, gesture(enabled, expanded, seekController, (byte) 0, composer));
        box = PointerInputModifiers.pointerInput(box, dragController, gesture(enabled, expanded, dragController, (byte) 1, composer));
        box = PointerInputModifiers.pointerInput(box, screenState, gesture(enabled, expanded, screenState, (byte) 2, composer));
        ModifierBuilder.box(box, MutationPolicy.CenterAlignment, (c, f) -> {
            new ViewModelComposable(viewModel, renderMode, (byte) 0).invoke(SizeModifiers.fillMaxSize(ModifierChain.EMPTY), c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ContentLambda(enabled, expanded, action, controller, seekController, dragController, screenState, modifier, changed);
        }
    }

    /** The drag or zoom handler of mode for target, remembered while enabled, expanded and target stay the same. */
    private static PointerGestureHandler gesture(boolean enabled, boolean expanded, Object target, byte mode, Composer composer) {
        boolean invalid = composer.changed(enabled) | composer.changed(expanded) | composer.changedInstance(target);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            remembered = new PointerGestureHandler(enabled, expanded, target, mode);
            composer.updateRememberedValue(remembered);
        }
        return (PointerGestureHandler) remembered;
    }

    /**
     * The player screen's seek controller: with a gesture under way (seekStart set), commitSeek seeks the view model's
     * player to targetFraction of the duration and ends the gesture; with none (a drag on the video starting), it
     * starts one at the current position.
     */
    public static final class PlayerSeekController extends SeekController {
        public PlayerSeekController(MainViewModel viewModel) {
            super(viewModel);
        }

        @Override
        public void commitSeek() {
            if (seekStart.getValue() == null) {
                long position = viewModel.getPositionMs().getValue();
                seekStart.setValue(position);
                seekTarget.setValue(position);
                return;
            }
            long target = (long) (targetFraction * viewModel.getDurationMs().getValue());
            viewModel.seekBy(target - viewModel.getPositionMs().getValue());
            seekStart.setValue(null);
            seekTarget.setValue(null);
        }
    }

    /** The player screen's states and controllers, remembered once per view model. */
    public static final class PlayerScreenState {
        public final MutableValue isPlaying = new MutableValue(Boolean.TRUE);
        public final MutableValue isMirrored = new MutableValue(Boolean.FALSE);
        public final MutableValue isOverlayVisible = new MutableValue(Boolean.TRUE);
        public final MutableValue showOverlay = new MutableValue(Boolean.FALSE);
        public final MutableValue showDialog = new MutableValue(Boolean.FALSE);
        public final MutableValue showProgress = new MutableValue(Boolean.FALSE);
        public final LongValueHolder durationMs = new LongValueHolder(0L);
        public final LongValueHolder positionMs = new LongValueHolder(0L);
        public final MutableValue showVolume = new MutableValue(Boolean.FALSE);
        public final MutableValue playbackMenuState = new MutableValue(Boolean.FALSE);
        public final MutableValue overlayState = new MutableValue(Boolean.FALSE);
        public final MutableValue title = new MutableValue("");
        public final PlaybackController controller;
        public final SeekController seekController;
        public final DragController dragController;
        public final AirPlayScreenState screenState;
        public final VolumeHandler volume;
        public final BrightnessHandler brightness;

        public PlayerScreenState(MainViewModel viewModel, android.content.Context context, android.app.Activity activity) {
            controller = new PlaybackController(viewModel);
            seekController = new PlayerSeekController(viewModel);
            screenState = new AirPlayScreenState(viewModel, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Composer.effectContext()));
            volume = new VolumeHandler(context);
            brightness = activity == null ? null : new BrightnessHandler(activity);
            dragController = new DragController(volume, brightness, screenState.scope);
        }
    }

    private static void collectInto(kotlinx.coroutines.flow.StateFlow flow, MutableStateHolder target, Composer composer) {
        kotlinx.coroutines.flow.FlowCollector collector = (value, continuation) -> {
            target.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        ArgListsKt.launchedEffect((scope, continuation) -> flow.collect(collector, (kotlin.coroutines.Continuation) continuation), composer, flow);
    }

    /**
     * The player screen (its entry; the first commit lacks it): a box over the whole window whose content is
     * PlayerControlsContent, with the screen's states kept in step with the view model (playing, mirroring, position,
     * duration) and the video's title in the top pill.
     */
    public static void player(MainViewModel viewModel, boolean fullscreen, ModifierChain modifier, Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        android.app.Activity activity = context instanceof android.app.Activity ? (android.app.Activity) context : null;
        boolean invalid = composer.changedInstance(viewModel);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            remembered = new PlayerScreenState(viewModel, context, activity);
            composer.updateRememberedValue(remembered);
        }
        PlayerScreenState s = (PlayerScreenState) remembered;
        collectInto(viewModel.getPlaying(), s.isPlaying, composer);
        collectInto(viewModel.getMirroring(), s.isMirrored, composer);
        collectInto(viewModel.getDurationMs(), s.durationMs, composer);
        collectInto(viewModel.getPositionMs(), s.positionMs, composer);
        collectInto(viewModel.getVideoTitle(), s.title, composer);
        boolean tv = DeviceType.rememberIsTelevision(composer);
        wu4 insets = new InsetsUnion(ComposerUtils.currentInsets(composer).navigationBars, ComposerUtils.currentInsets(composer).displayCutout);
        android.content.res.Configuration configuration = (android.content.res.Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION);
        ConstraintsScope scope = new ConstraintsScope() {
            @Override
            public float maxWidth() {
                return configuration.screenWidthDp;
            }

            @Override
            public float maxHeight() {
                return configuration.screenHeightDp;
            }
        };
        ComposableBlock content = ArgListsKt.composableLambda(-1883466219, new PlayerControlsContent(null, s.isPlaying, viewModel, s.controller,
                s.seekController, s.dragController, s.screenState, s.isMirrored, s.isOverlayVisible, insets, s.showOverlay, s.showDialog,
                s.showProgress, s.durationMs, s.positionMs, s.showVolume, s.volume.level, s.volume, s.brightness,
                insets, s.playbackMenuState, s.title, tv, fullscreen, context, activity, null,
                s.brightness != null ? s.brightness.level : new MutableValue(0.5f), s.overlayState), composer);
        ModifierBuilder.box(SizeModifiers.fillMaxSize(modifier), MutationPolicy.TopStartAlignment, (c, f) -> content.compose(scope, (Composer) c, 0),
                composer, 0, 0);
    }
}
