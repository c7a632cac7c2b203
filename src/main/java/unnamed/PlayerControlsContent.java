/*
 * Composable content for a player screen, run inside a box scope. It builds a Box node, then draws
 * the player view, a scrim, a centre label, progress and volume bars, gesture indicators, either
 * mirrored or normal control bars, and a settings panel. All state arrives through holders
 * captured in the constructor. Callbacks are kept in composer remember slots and rebuilt only when
 * their keys change. Remember slots pair with call positions, so the order and number of
 * remembered() calls and group keys must stay identical between compositions.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

/**
 * Three-argument function invoked with the box scope, the composer and the changed-flag integer;
 * it returns UnitResult.
 */
public final class PlayerControlsContent implements Function3Like {
    /**
     * invoke only tests this for null: non-null places the box in the right 30% of the width and
     * makes the settings panel fill its size.
     */
    public final LayoutState layoutState;
    /**
     * Read for the player view and the visibility conditions, and also used as a key for
     * rebuilding the play-state callback.
     */
    public final MutableValue isPlaying;
    public final MainViewModel viewModel;
    public final PlaybackController controller;
    public final SeekController seekController;
    public final DragController dragController;
    public final AirPlayScreenState screenState;
    /**
     * Chooses between the mirrored control column and the top and bottom bars, and hides the scrim
     * and centre controls when true.
     */
    public final MutableValue isMirrored;
    /**
     * Gates the scrim, the centre controls, the top and bottom bars and the mirrored column.
     */
    public final MutableValue isOverlayVisible;
    public final wu4 onAction;
    public final MutableValue showOverlay;
    public final MutableValue showDialog;
    public final MutableValue showProgress;
    /**
     * Together with positionMs this feeds the progress bar; a duration of 0 hides the bar.
     */
    public final LongValueHolder durationMs;
    public final LongValueHolder positionMs;
    public final MutableValue showVolume;
    /**
     * Declared as StateValue but passed in as MutableValue, so invoke only reads it here; it still
     * goes to BottomControls.
     */
    public final StateValue volumeLevel;
    public final VolumeHandler actionHandler;
    public final BrightnessHandler brightnessHandler;
    public final wu4 paddingProvider;
    /**
     * Captured by a key-event handler that is remembered once, without a key.
     */
    public final MutableValue playbackMenuState;
    public final StateValue progressState;
    public final boolean isTvMode;
    public final boolean isFullscreenMode;
    public final Context context;
    public final Activity activity;
    public final Callback0 onSettingsClick;
    public final StateValue brightnessState;
    /**
     * Drives the settings panel's visibility and is toggled through a StateToggle that is
     * remembered once.
     */
    public final MutableValue overlayState;

    /**
     * Stores every argument unchanged; volumeLevel, progressState and brightnessState are held
     * through their StateValue type.
     */
    public PlayerControlsContent(LayoutState layoutState, MutableValue isPlaying, MainViewModel viewModel, PlaybackController controller, SeekController seekController, DragController dragController, AirPlayScreenState screenState, MutableValue isMirrored, MutableValue isOverlayVisible, wu4 onAction, MutableValue showOverlay, MutableValue showDialog, MutableValue showProgress, LongValueHolder durationMs, LongValueHolder positionMs, MutableValue showVolume, MutableValue volumeLevel, VolumeHandler actionHandler, BrightnessHandler brightnessHandler, wu4 paddingProvider, MutableValue playbackMenuState, MutableValue progressState, boolean isTvMode, boolean isFullscreenMode, Context context, Activity activity, Callback0 onSettingsClick, MutableValue brightnessState, MutableValue overlayState) {
        this.layoutState = layoutState;
        this.isPlaying = isPlaying;
        this.viewModel = viewModel;
        this.controller = controller;
        this.seekController = seekController;
        this.dragController = dragController;
        this.screenState = screenState;
        this.isMirrored = isMirrored;
        this.isOverlayVisible = isOverlayVisible;
        this.onAction = onAction;
        this.showOverlay = showOverlay;
        this.showDialog = showDialog;
        this.showProgress = showProgress;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.showVolume = showVolume;
        this.volumeLevel = volumeLevel;
        this.actionHandler = actionHandler;
        this.brightnessHandler = brightnessHandler;
        this.paddingProvider = paddingProvider;
        this.playbackMenuState = playbackMenuState;
        this.progressState = progressState;
        this.isTvMode = isTvMode;
        this.isFullscreenMode = isFullscreenMode;
        this.context = context;
        this.activity = activity;
        this.onSettingsClick = onSettingsClick;
        this.brightnessState = brightnessState;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object box, Object composerArg, Object chg) {
        ConstraintsScope boxScope = (ConstraintsScope) box;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) chg;
        // When the caller leaves bits 1-2 unset for the box scope, they are computed here: 4 if
        // the scope changed, 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= composer.hasChanged(boxScope) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 0x12. For example, changed
        // = 0x12 gives false, while changed = 4 gives true. When the body doesn't run, skipGroup
        // at the end handles it.
        if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
            ModifierChain modifier = EmptyModifier.INSTANCE;
            LayoutState layout = this.layoutState;
            // With a layout the box is moved by 70% of the width and sized to the remaining 30%
            ModifierChain boxModifier = layout != null
                    ? SizeModifiers.size(LayoutHelpers.offset(modifier, boxScope.getMaxWidth() * 0.7F, 0.0F), boxScope.getMaxWidth() * 0.3F, boxScope.getMaxHeight())
                    : SizeModifiers.FILL_MAX_SIZE;
            // Example for the layout case above: maxWidth 1000 gives offset 700 and width 300 at
            // full height.
            BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(LayoutDefaults.CENTER, false);
            // The key hash and composition locals are captured before the node starts, then
            // written into the node below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localValues = composer.localValues();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.beginNode();
            // During first composition a new layout node is created; later compositions reuse the
            // existing one and only update it through the setters below.
            if (composer.inserting) {
                composer.newNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(LayoutDefaults.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdates.set(LayoutDefaults.SET_COMPOSITION_LOCAL_MAP, composer, localValues);
            Integer keyHash = hashCode;
            NodeUpdates.set(LayoutDefaults.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            NodeUpdates.commit(composer);
            NodeUpdates.set(LayoutDefaults.SET_MODIFIER, composer, materialized);
            LayoutDefaults boxScopeInstance = LayoutDefaults.BOX_SCOPE;
            boolean playing = (Boolean) this.isPlaying.getValue();
            boolean mirrored = (Boolean) this.isMirrored.getValue();
            // The bitwise | evaluates both change checks on every pass, keeping the sequence of
            // composer calls the same whether or not the first check is true.
            boolean invalid = composer.hasChanged(this.isPlaying) | composer.hasInstanceChanged(this.viewModel);
            Object playerAction = composer.remembered();
            Object empty = RememberSentinel.EMPTY;
            // The callback is rebuilt when isPlaying or the view-model instance changed, or when
            // the slot is still empty on first composition; otherwise the stored instance is
            // reused.
            if (invalid || playerAction == empty) {
                playerAction = new PlayerStateAction(this.viewModel, this.isPlaying, this.isOverlayVisible, (byte) 0);
                composer.remember(playerAction);
            }
            PlayerComposables.playerView(playing, mirrored, (Callback0) playerAction, this.controller, this.seekController, this.dragController, this.screenState, null, composer, 0);
            StateValue seekTarget = this.seekController.seekTarget;
            StateValue activeGesture = this.dragController.activeGesture;
            // The scrim appears only when the overlay is visible, playback is on, and mirroring is
            // off.
            boolean showScrim = (Boolean) this.isOverlayVisible.getValue() && (Boolean) this.isPlaying.getValue() && !(Boolean) this.isMirrored.getValue();
            VisibilityLayouts.animatedVisibility(showScrim, null, Transitions.fadeIn(), Transitions.fadeOut(), null, LayoutHelpers.SCRIM_CONTENT, composer, 200064, 18);
            // Stays null unless both the seek start and the seek target are set, which disables
            // the seek label.
            Long seekDelta = null;
            PlayerComposables.controllerLayer(this.controller, null, composer, 0);
            Long seekStart = (Long) this.seekController.seekStart.getValue();
            if (seekStart != null) {
                long startMs = seekStart;
                Long targetMs = (Long) seekTarget.getValue();
                if (targetMs != null) {
                    // Example: start 60000 and target 45000 give a delta of -15000. The label
                    // becomes "-" plus formatTime(15000), a newline, and formatTime(45000) in
                    // brackets.
                    seekDelta = targetMs - startMs;
                }
            }
            wu4 onAction = this.onAction;
            // Centre label priority: seek delta first, then zoom scale while the scale indicator
            // is visible, then the controls if no message is showing, otherwise the message. Each
            // branch has its own group key, so switching branches replaces the content.
            if (seekDelta != null) {
                composer.beginGroup(-1500597204);
                String sign = seekDelta.longValue() < 0L ? "-" : "+";
                String deltaText = PlayerUi.formatTime(Math.abs(seekDelta.longValue()));
                Long targetMs = (Long) seekTarget.getValue();
                PlayerComposables.infoLabel(StringHelper.concat(sign, deltaText, "\n[", PlayerUi.formatTime(targetMs != null ? targetMs.longValue() : 0L), "]"), boxScopeInstance.align(modifier, LayoutDefaults.CENTER), composer, 0);
                composer.endGroup(false);
            } else if ((Boolean) this.screenState.isVisible.getValue()) {
                composer.beginGroup(-1500585375);
                // The int cast truncates: a scale of 1.257 shows "125%".
                PlayerComposables.infoLabel((int) (this.screenState.scale.getFloatValue() * 100.0F) + "%", boxScopeInstance.align(modifier, LayoutDefaults.CENTER), composer, 0);
                composer.endGroup(false);
            } else if (!(Boolean) this.screenState.messageVisible.getValue()) {
                composer.beginGroup(727023981);
                // Same condition as the scrim, so the centre controls fade in and out together
                // with it.
                boolean showControls = (Boolean) this.isOverlayVisible.getValue() && (Boolean) this.isPlaying.getValue() && !(Boolean) this.isMirrored.getValue();
                EnterAnimation enter = Transitions.fadeIn();
                ExitAnimation exit = Transitions.fadeOut();
                VisibilityLayouts.animatedVisibility(showControls, boxScopeInstance.align(modifier, LayoutDefaults.CENTER), enter, exit, null, ObjectsUtil.composableLambda(1392570335, new OverlayContent(this.viewModel, onAction, this.showOverlay, this.showDialog), composer), composer, 200064, 16);
                composer.endGroup(false);
            } else {
                composer.beginGroup(-1500577331);
                PlayerComposables.infoLabel(ResourceHelpers.stringResource(PlayerUi.messageRes((PlayerMessage) this.screenState.message.getValue()), composer), boxScopeInstance.align(modifier, LayoutDefaults.CENTER), composer, 0);
                composer.endGroup(false);
            }
            boolean progressShown = (Boolean) this.showProgress.getValue();
            // The bar shows only if showProgress is true and the duration is non-zero; a duration
            // of 0 hides it even when showProgress is set.
            PlayerUi.progressBar(progressShown && this.durationMs.getLongValue() != 0L, this.durationMs.getLongValue(), this.positionMs.getLongValue(), composer, 6);
            boolean volumeShown = (Boolean) this.showVolume.getValue();
            PlayerUi.volumeBar(volumeShown, ((Number) this.volumeLevel.getValue()).floatValue(), composer, 6);
            // Only the indicator matching the active gesture fades in: volume is padded 24 from
            // the start edge, brightness 24 from the end edge.
            boolean volumeGesture = (GestureType) activeGesture.getValue() == GestureType.VOLUME;
            EnterAnimation volumeEnter = Transitions.fadeIn();
            ExitAnimation volumeExit = Transitions.fadeOut();
            VisibilityLayouts.animatedVisibility(volumeGesture, Spacing.padding(boxScopeInstance.align(modifier, LayoutDefaults.CENTER_START), 24.0F), volumeEnter, volumeExit, null, ObjectsUtil.composableLambda(985834773, new IndicatorContent(this.actionHandler, (byte) 17), composer), composer, 200064, 16);
            boolean brightnessGesture = (GestureType) activeGesture.getValue() == GestureType.BRIGHTNESS;
            EnterAnimation brightnessEnter = Transitions.fadeIn();
            ExitAnimation brightnessExit = Transitions.fadeOut();
            VisibilityLayouts.animatedVisibility(brightnessGesture, Spacing.padding(boxScopeInstance.align(modifier, LayoutDefaults.CENTER_END), 24.0F), brightnessEnter, brightnessExit, null, ObjectsUtil.composableLambda(901025302, new IndicatorContent(this.brightnessHandler, (byte) 18), composer), composer, 200064, 16);
            boolean mirroredNow = (Boolean) this.isMirrored.getValue();
            MutableValue overlayState = this.overlayState;
            // In mirrored mode only a bottom column with the mirror toggle is shown, and only
            // while the overlay is visible. The hidden case still opens and closes its own group
            // to keep the structure balanced.
            if (mirroredNow) {
                composer.beginGroup(729519605);
                if ((Boolean) this.isOverlayVisible.getValue()) {
                    composer.beginGroup(729563129);
                    // Fills the screen with a bottom-bar style and 24 of top padding; the 13 tells
                    // which sides take the defaults.
                    ModifierChain columnModifier = Spacing.paddingSides(VisibilityLayouts.styled(SizeModifiers.FILL_MAX_SIZE, VisibilityLayouts.BOTTOM_BAR_STYLE), 0.0F, 24.0F, 0.0F, 0.0F, 13);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Spacing.TOP_ARRANGEMENT, LayoutDefaults.CENTER_HORIZONTALLY, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.localValues();
                    ModifierChain columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.newNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(LayoutDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdates.set(LayoutDefaults.SET_COMPOSITION_LOCAL_MAP, composer, columnLocals);
                    // Same key-hash step as the outer box, routed through a helper here.
                    StringHelper.setCompositeKeyHash(columnHash, composer, LayoutDefaults.SET_COMPOSITE_KEY_HASH, composer);
                    NodeUpdates.set(LayoutDefaults.SET_MODIFIER, composer, columnMaterialized);
                    boolean viewModelChanged = composer.hasInstanceChanged(this.viewModel);
                    Object mirrorAction = composer.remembered();
                    // The mirror toggle is rebuilt only when the view-model instance changes.
                    if (viewModelChanged || mirrorAction == empty) {
                        mirrorAction = new MirrorAction(this.viewModel, this.isMirrored, (byte) 0);
                        composer.remember(mirrorAction);
                    }
                    Callback0 onMirrorClick = (Callback0) mirrorAction;
                    ModifierChain insetsModifier = VisibilityLayouts.insetsPadding(modifier, this.paddingProvider);
                    Object menuHandler = composer.remembered();
                    // Not keyed, so it keeps the playbackMenuState instance from the first
                    // composition.
                    if (menuHandler == empty) {
                        menuHandler = new StateUpdater(this.playbackMenuState, (byte) 21);
                        composer.remember(menuHandler);
                    }
                    PlayerUi.mirroredControls(onMirrorClick, KeyModifiers.onEvent(insetsModifier, (QrConfig) menuHandler), composer, 0);
                    // endGroup(true) closes the column node opened by beginNode; the next call
                    // closes the visibility group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.beginGroup(730396316);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                // The non-mirrored layout shows a top bar and the bottom controls, both fading
                // with overlay visibility.
                composer.beginGroup(730530112);
                boolean topVisible = (Boolean) this.isOverlayVisible.getValue();
                EnterAnimation topEnter = Transitions.fadeIn();
                ExitAnimation topExit = Transitions.fadeOut();
                VisibilityLayouts.animatedVisibility(topVisible, boxScopeInstance.align(modifier, LayoutDefaults.TOP_CENTER), topEnter, topExit, null, ObjectsUtil.composableLambda(864653378, new ViewModelComposable(this.viewModel, this.progressState, (byte) 1), composer), composer, 200064, 16);
                boolean bottomVisible = (Boolean) this.isOverlayVisible.getValue();
                EnterAnimation bottomEnter = Transitions.fadeIn();
                ExitAnimation bottomExit = Transitions.fadeOut();
                VisibilityLayouts.animatedVisibility(bottomVisible, boxScopeInstance.align(modifier, LayoutDefaults.BOTTOM_CENTER), bottomEnter, bottomExit, null, ObjectsUtil.composableLambda(864674233, new BottomControls(this.viewModel, this.screenState, this.isTvMode, this.isFullscreenMode, onAction, this.context, this.activity, this.onSettingsClick, this.seekController, this.volumeLevel, this.brightnessState, this.isOverlayVisible, overlayState, this.isMirrored), composer), composer, 200064, 16);
                composer.endGroup(false);
            }
            // Collected as state so that changes to the view model's panelExpanded flow trigger
            // recomposition.
            StateValue panelExpanded = ResourceHelpers.collectAsState(this.viewModel.panelExpanded, composer, 0);
            boolean overlayShown = (Boolean) overlayState.getValue();
            float volume = ((Number) this.volumeLevel.getValue()).floatValue();
            boolean expanded = (Boolean) panelExpanded.getValue();
            // Two setters built with modes 0 and 1 are both keyed on the view model, and each
            // takes its own remember slot in this fixed order.
            boolean firstChanged = composer.hasInstanceChanged(this.viewModel);
            Object firstSetter = composer.remembered();
            if (firstChanged || firstSetter == empty) {
                firstSetter = new ViewModelSetter(this.viewModel, (byte) 0);
                composer.remember(firstSetter);
            }
            QrConfig onFirstChange = (QrConfig) firstSetter;
            boolean secondChanged = composer.hasInstanceChanged(this.viewModel);
            Object secondSetter = composer.remembered();
            if (secondChanged || secondSetter == empty) {
                secondSetter = new ViewModelSetter(this.viewModel, (byte) 1);
                composer.remember(secondSetter);
            }
            QrConfig onSecondChange = (QrConfig) secondSetter;
            Object overlayToggle = composer.remembered();
            // Built once, with no key, around the overlayState captured at that time.
            if (overlayToggle == empty) {
                overlayToggle = new StateToggle(overlayState, (byte) 0);
                composer.remember(overlayToggle);
            }
            // With a layout the panel fills the full size; without one it gets the plain modifier.
            SettingsPanel.render(overlayShown, volume, expanded, onFirstChange, onSecondChange, (Callback0) overlayToggle, layout != null ? SizeModifiers.fillMaxSize(modifier, 1.0F) : modifier, composer, 1572870);
            // Closes the Box node opened at the start of the body.
            composer.endGroup(true);
        } else {
            // When the body doesn't run, the previous content for this group is kept unchanged.
            composer.skipGroup();
        }
        return UnitResult.INSTANCE;
    }
}
