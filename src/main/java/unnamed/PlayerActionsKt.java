/*
 * Builds the video player's overlay controls as Compose functions: a buffered-progress overlay, a
 * value overlay, a play/pause card, icon buttons, a seek bar, a top cluster, a wide copy-link pill
 * and the bottom control panel. Every composable follows the same path. It folds per-argument
 * change flags into a dirty mask, skips its body when nothing it tracks changed, and otherwise
 * emits child nodes or delegates to a helper. It then registers a restart block for recomposition.
 * PlayerBottomControls is the hub: it builds the list of PlayerAction chips, lays out the time row
 * around PlayerSeekBar, and links focus between the seek bar and the chips. The static styles and
 * formatTime are shared by these functions.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.xingyuan.xingmucast.R;

import java.util.Arrays;
import java.util.ListIterator;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.collections.builders.ListBuilder;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Stateless holder of the player overlay composables and the shared shapes, text style and scrim
 * brushes they read.
 */
public abstract class PlayerActionsKt {
    /**
     * Corner shape clipped around every action chip; PlayerActionChip clips before drawing its
     * background so the fill follows the rounded corners.
     */
    public static final RoundedShape ACTION_SHAPE;
    /**
     * Style for the elapsed and total time labels in the bottom panel: 16 sp at medium weight.
     */
    public static final TextStyle TIME_TEXT_STYLE;
    /**
     * Fixed panel width of 420, not read by any function in this class.
     */
    public static final float PANEL_WIDTH;
    public static final Image TOP_SCRIM_BRUSH;
    /**
     * Scrim drawn behind the whole bottom control column, under the time row and the action chips.
     */
    public static final Image BOTTOM_SCRIM_BRUSH;
    /**
     * Rounded shape with a 20 corner radius.
     */
    public static final RoundedShape PILL_SHAPE;

    static {
        ACTION_SHAPE = CornerShapes.createRoundedShape(22.0F);
        // The trailing integer is a defaults mask passed through to TextStyle, so only the size
        // and weight given here differ from the defaults.
        TIME_TEXT_STYLE = new TextStyle(0L, ComposerUtils.toSp(16), FontWeight.Medium, 0L, 0, 0L, 16777145);
        PANEL_WIDTH = 420.0F;
        // Darkened at the top, fading out downwards.
        Color[] topScrimColors = {new Color(Color.b(Color.b, 0.4F)), new Color(Color.f)};
        // Gradient stops are laid out in list order from top to bottom.
        TOP_SCRIM_BRUSH = Brushes.verticalGradient(ObjectsUtil.listOf(topScrimColors));
        // Transparent at the top, darkened towards the bottom.
        Color[] bottomScrimColors = {new Color(Color.f), new Color(Color.b(Color.b, 0.55F))};
        // Same construction as the top brush with the stops reversed and a stronger 0.55 alpha
        // argument.
        BOTTOM_SCRIM_BRUSH = Brushes.verticalGradient(ObjectsUtil.listOf(bottomScrimColors));
        PILL_SHAPE = CornerShapes.createRoundedShape(20.0F);
    }

    /**
     * Fades the buffered-progress content in and out, centred in the enclosing box, depending on
     * visible.
     */
    public static final void PlayerBufferedOverlay(boolean visible, long bufferedPositionMs, long durationMs, Composer composer, int changed) {
        // The box scope supplies the centre alignment modifier for the animated content.
        MutationPolicy boxScope = MutationPolicy.policyKind1;
        composer.startRestartGroup(-1831963306);
        // Each tracked argument takes a three-bit slot; the higher of each pair of constants means
        // "different since last composition" and the lower means "same". visible uses the second
        // slot, so the flags line up with a receiver slot in the first.
        int dirty = changed | (composer.changed(visible) ? 32 : 16) | (composer.changed(bufferedPositionMs) ? 256 : 128) | (composer.changed(durationMs) ? 2048 : 1024);
        // The body is skipped only when the force bit is clear and every masked slot reads "same",
        // in which case skipToGroupEnd keeps the previous output.
        if(!composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.skipToGroupEnd();
        }
        else {
            // Both positions are captured in the content object, so any change to either one
            // reruns this body.
            BufferedOverlayContent overlayContent = new BufferedOverlayContent(bufferedPositionMs, durationMs);
            // dirty >> 3 & 0xe moves visible's flags into the callee's first slot; the 0x30d80
            // constant marks the callee's other arguments as static so it never compares them.
            UiHelpers.animatedVisibility(visible, boxScope.applyAlignment(ModifierChain.EMPTY, MutationPolicy.CenterAlignment), FadeTransitions.fadeIn(), FadeTransitions.fadeOut(), null, ArgListsKt.composableLambda(312365438, overlayContent, composer), composer, dirty >> 3 & 0xe | 0x30d80, 16);
        }

        // endRestartGroup returns null when nothing in the body read state, and then no restart
        // block is needed.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if(endRestartGroup != null) {
            // The block captures the original arguments and the caller's changed flags, not dirty,
            // so a restart of this scope alone re-derives its own flags.
            endRestartGroup.block = new BufferedOverlayRestart(visible, bufferedPositionMs, durationMs, changed);
        }
    }

    /**
     * A 64 dp overlay card whose content is built from visible; clicks go to onClick.
     */
    public static final void PlayerToggleButton(int changed, ZeroArgFunction onClick, Composer composer, ModifierChain modifier, boolean visible) {
        // getClass on a null reference throws NullPointerException, so a null onClick fails here
        // before any group is started.
        onClick.getClass();
        composer.startRestartGroup(815960566);
        // visible sits in slot 0, onClick in slot 1 compared by identity, and modifier in slot 2.
        int dirty = (composer.changed(visible) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if(!composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.skipToGroupEnd();
        }
        else {
            // onClick's flags pass through unchanged because it holds slot 1 in both functions.
            // The defaults argument 4 makes the card use its default background, so the 0L passed
            // here is ignored. 0xc00 marks the content lambda as static.
            PlayerOverlayCard(SizeModifiers.size(modifier, 64.0F), onClick, 0L, ArgListsKt.composableLambda(1121180883, new PlayPauseButtonContent((byte) 1, visible), composer), composer, dirty & 0x70 | 0xc00, 4);
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if(endRestartGroup != null) {
            // Captures the arguments so this scope can be recomposed on its own.
            endRestartGroup.block = new ToggleButtonRestart(changed, onClick, modifier, visible);
        }
    }

    /**
     * Same fade-in/fade-out pattern as PlayerBufferedOverlay, showing a single float value.
     */
    public static final void PlayerValueOverlay(boolean visible, float value, Composer composer, int changed) {
        MutationPolicy boxScope = MutationPolicy.policyKind1;
        composer.startRestartGroup(120161263);
        // Only visible and value are tracked, in slots 1 and 2.
        int dirty = (composer.changed(visible) ? 32 : 16) | changed | (composer.changed(value) ? 256 : 128);
        if(!composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.skipToGroupEnd();
        }
        else {
            // The content object takes the value at construction, so each new value produces a new
            // lambda instance for animatedVisibility.
            UiHelpers.animatedVisibility(visible, boxScope.applyAlignment(ModifierChain.EMPTY, MutationPolicy.CenterAlignment), FadeTransitions.fadeIn(), FadeTransitions.fadeOut(), null, ArgListsKt.composableLambda(-2125124409, new ValueOverlayContent(value, (byte) 1), composer), composer, 0x30d80 | dirty >> 3 & 0xe, 16);
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if(endRestartGroup != null) {
            // Captures visible, value and the original flags for recomposition.
            endRestartGroup.block = new BoolFloatAction(visible, value, changed);
        }
    }

    /**
     * A rounded, clickable row for one PlayerAction. It switches to highlight colors while its
     * interaction source is active and the highlight provider allows it.
     */
    public static final void PlayerActionChip(PlayerAction action, ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(2076307866);
        // Skips only when both action and modifier read "same" and the force bit is clear.
        int dirty = (composer.changed(action) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if(!composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.skipToGroupEnd();
        }
        else {
            // The interaction source is remembered on first composition (the EMPTY sentinel) and
            // reused afterwards. This keeps clickable and the state collection below observing the
            // same object.
            Object remembered = composer.rememberedValue();
            if(remembered == ComposerEmpty.EMPTY) {
                remembered = new InteractionSource();
                composer.updateRememberedValue(remembered);
            }

            InteractionSource interactionSource = (InteractionSource) remembered;
            boolean highlighted;
            // The highlight local is consulted only while the source reports an active
            // interaction, so an inactive chip never reads it.
            if((Boolean) InteractionStates.collectActiveAsState(interactionSource, composer, 6).getValue()) {
                composer.startReplaceGroup(-1827925207);
                // Each branch opens its own replace group so the slot table keeps a stable shape
                // when highlighted flips between compositions.
                highlighted = ((DefaultHighlightProvider) (HighlightProvider) composer.consume(CompositionLocals.LOCAL_HIGHLIGHT)).isHighlightEnabled();
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-831105332);
                composer.endReplaceGroup();
                highlighted = false;
            }

            // background and content are chosen together from the same highlighted flag, so fill
            // and text always switch as a pair.
            long background;
            if(highlighted) {
                composer.startReplaceGroup(-1827923096);
                background = ContentColor.highlightBackground(composer);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1827922267);
                composer.endReplaceGroup();
                background = Color.f;
            }

            // The target color is animated rather than swapped, so toggling highlighted gives a
            // transition instead of a jump.
            StateValue backgroundAnim = ColorAnimations.animateColor(background, null, "playerActionFill", composer, 384, 10);
            long content;
            if(highlighted) {
                composer.startReplaceGroup(-1827919414);
                content = ContentColor.highlightContent(composer);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1827918324);
                composer.endReplaceGroup();
                // The non-highlighted content color is Color.c passed through Color.b with 0.9.
                content = Color.b(Color.c, 0.9F);
            }

            StateValue contentAnim = ColorAnimations.animateColor(content, null, "playerActionText", composer, 384, 10);
            // Modifier order matters: clip first so the animated background follows ACTION_SHAPE,
            // then clickable wired to the shared interaction source and action.onClick, then a
            // minimum height of 44 dp, then 16 dp of horizontal padding. Because the padding is
            // applied last, the whole padded area responds to clicks.
            ModifierChain rowModifier = OverlayUtils.paddingSymmetric(SizeModifiers.heightIn(UiHelpers.clickable(ModifierBuilder.background(OverlayUtils.clip(modifier, PlayerActionsKt.ACTION_SHAPE), ((Color) backgroundAnim.getValue()).value, Coroutines2.RECTANGLE), interactionSource, null, false, null, action.onClick, 28), 44.0F, 0.0F, 2), 16.0F, 0.0F, 2);
            ShapeRef centerVertically = MutationPolicy.horizontalBiasCenter;
            // Children are spaced 8 dp apart and centred vertically.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 22)), centerVertically, composer, 54);

            // The compound key hash, the current local map and the materialized modifier are
            // captured before startNode so they can be written onto the emitted node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain resolvedModifier = ModifierBuilder.materialize(composer, rowModifier);
            LayoutNode2.nodeFactory.getClass();
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused.
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            }
            else {
                composer.useNode();
            }

            // Writes the measure policy, locals and key hash, reconciles the node, then writes the
            // modifier. Later layout nodes in this file follow the same order.
            ComposerUtils.set(MutationPolicy.policyKind7, composer, rowPolicy);
            ComposerUtils.set(MutationPolicy.policyKind6, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUtils.set(MutationPolicy.policyKind8, composer, keyHashValue);
            ComposerUtils.reconcileNode(composer);
            ComposerUtils.set(MutationPolicy.policyKind5, composer, resolvedModifier);
            LocalKey localContentColor = ContentColorLocals.LOCAL_CONTENT_COLOR;
            Color contentValue = (Color) contentAnim.getValue();
            long contentColor = contentValue.value;
            // Provides the animated content color to the chip's content so its text and icon
            // follow the same animation.
            CompositionProviders.provide(localContentColor.provides(contentValue), ArgListsKt.composableLambda(2024710902, new ActionChipContent((byte) 4, action, highlighted), composer), composer, 56);
            composer.endNode();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if(endRestartGroup != null) {
            // Captures action and modifier for recomposition of this scope.
            endRestartGroup.block = new ComposableRestartLambda((byte) 25, changed, action, modifier);
        }
    }

    /**
     * Clickable overlay card. It remembers an interaction source, launches an effect that ties
     * that source to onClick, and provides a content color and ripple configuration around its
     * content. Bit 1 of defaults means modifier was omitted; bit 4 means backgroundColor was
     * omitted.
     */
    public static final void PlayerOverlayCard(ModifierChain modifier, ZeroArgFunction onClick, long backgroundColor, ComposableBlock content, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(979810117);
        // A defaulted modifier is marked static (| 6) and is not compared; otherwise it is
        // compared only when the caller left its slot undetermined.
        int modifierDefault = defaults & 1;
        int dirty;
        ModifierChain modifier1;
        if(modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        }
        else if((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            modifier1 = modifier;
            dirty = changed;
        }
        // Each remaining slot is compared only when the caller did not already fill it; onClick
        // and content are compared by instance.
        if((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // A defaulted color gets the static mark 0x180 in its slot.
        int colorDefault = defaults & 4;
        if(colorDefault != 0) {
            dirty |= 0x180;
        }
        else if((changed & 0x180) == 0) {
            dirty |= composer.changed(backgroundColor) ? 256 : 128;
        }
        if((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Skips only when all four tracked slots read "same" and the force bit is clear.
        if(!composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.skipToGroupEnd();
        }
        else {
            if(modifierDefault != 0) {
                modifier1 = ModifierChain.EMPTY;
            }

            // With bit 4 set the color falls back to Color.f regardless of what was passed; the
            // toggle button relies on this.
            backgroundColor = colorDefault != 0 ? Color.f : backgroundColor;
            int unchanged = 0;
            // The interaction source is kept for the life of this card so the effect and the
            // content observe the same source.
            Object remembered = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            if(remembered == empty) {
                remembered = new InteractionSource();
                composer.updateRememberedValue(remembered);
            }

            InteractionSource interactionSource = (InteractionSource) remembered;
            // onClickChanged is 1 only when onClick's slot reads "different" (32).
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object effect = composer.rememberedValue();
            if(onClickChanged != 0 || effect == empty) {
                // The effect object is rebuilt when onClick changes or on first composition, so
                // the launched effect always holds the current click handler.
                effect = new InteractionEffect(interactionSource, onClick, null, (byte) 9);
                composer.updateRememberedValue(effect);
            }

            // The effect is keyed on interactionSource, which stays stable for the card's
            // lifetime.
            ArgListsKt.launchedEffect((TwoArgFunction) effect, composer, interactionSource);
            ProvidedValue[] providedValues = new ProvidedValue[2];
            LocalKey localContentColor = ContentColorLocals.LOCAL_CONTENT_COLOR;
            long white = Color.c;
            providedValues[0] = localContentColor.provides(new Color(white));
            // The content color and the ripple both use the value held in white; all four ripple
            // alpha values are 0.5.
            providedValues[1] = RippleLocals.LOCAL_RIPPLE.provides(new RippleConfiguration(white, new RippleAlpha(0.5F, 0.5F, 0.5F, 0.5F)));
            // Both locals are provided at once before the card content is composed.
            CompositionProviders.provideAll(providedValues, ArgListsKt.composableLambda(-1799951355, new OverlayCardContent(modifier1, backgroundColor, interactionSource, content), composer), composer, 48);
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if(endRestartGroup != null) {
            // Captures the resolved modifier and color together with the original defaults mask,
            // so a restart reapplies the same defaults.
            endRestartGroup.block = new OverlayCardRestart(modifier1, onClick, backgroundColor, content, changed, defaults);
        }
    }

    /**
     * Wraps content in the material theme built from ContentColor.PLAYER_SCHEME.
     */
    public static final void PlayerTheme(ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-1185396563);
        // With a single tracked slot, the body is skipped only when that slot reads "same" (mask 3
        // equals 2).
        if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        else {
            // The 3072 flag marks the content lambda argument as static for materialTheme.
            ComposableHost.materialTheme(ContentColor.PLAYER_SCHEME, null, null, ArgListsKt.composableLambda(789048153, new ThemeContentLambda(content, (byte) 2), composer), composer, 3072, 6);
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if(endRestartGroup != null) {
            endRestartGroup.block = new ThemeContentLambda(content, changed, (byte) 3);
        }
    }

    /**
     * Seek bar that maps positionMs / durationMs to a 0..1 fraction and animates the thumb between
     * an idle look and an active look. It forwards seek gestures and their release to the
     * callbacks.
     */
    public static final void PlayerSeekBar(long positionMs, long durationMs, OneArgFunction onSeekGesture, ZeroArgFunction onSeekReleased, ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1898195233);
        // Position and duration occupy slots 0 and 1; the callbacks are compared by instance.
        int dirty = (composer.changed(positionMs) ? 4 : 2) | changed | (composer.changed(durationMs) ? 32 : 16);
        if((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSeekGesture) ? 256 : 128;
        }
        // The seek-released callback is compared only when the caller left its slot open, and
        // modifier always fills slot 4.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onSeekReleased) ? 2048 : 1024) : dirty) | (composer.changed(modifier) ? 16384 : 8192);
        // All five tracked slots must read "same" before the body is skipped.
        if(!composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            composer.skipToGroupEnd();
        }
        else {
            Object remembered = composer.rememberedValue();
            if(remembered == ComposerEmpty.EMPTY) {
                // A remembered Boolean state, initially false, that selects between the idle and
                // active thumb targets below.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            MutableStateHolder interactionState = (MutableStateHolder) remembered;
            // The thumb scales between 0.7 when idle and 1.0 when active, with radius 4 dp and 8
            // dp; all three animations read the same remembered state.
            StateValue thumbScaleState = ValueAnimations.animateFloat(((Boolean) interactionState.getValue()).booleanValue() ? 1.0F : 0.7F, null, "thumbScale", composer, 3072, 22);
            StateValue thumbRadiusState = ValueAnimations.animateDp(((Boolean) interactionState.getValue()).booleanValue() ? 8.0F : 4.0F, null, composer, 384, 10);
            LocalKey localColorScheme = ThemeColors.primaryKey;
            // The thumb ring uses the color scheme entry read through ThemeColors.primaryKey, with
            // alpha argument 1.0 when active and 0.0 when idle.
            StateValue thumbRingState = ColorAnimations.animateColor(Color.b(((m60) composer.consume(localColorScheme)).a, ((Boolean) interactionState.getValue()).booleanValue() ? 1.0F : 0.0F), null,
                    "thumbRing", composer, 384, 10);
            long trackColor = ((m60) composer.consume(localColorScheme)).a;
            // A non-positive duration gives 0 instead of dividing by zero. For example, 30 000 of
            // 120 000 ms gives 0.25, and a position past the end is clamped to 1.0.
            float progress = durationMs > 0L ? MiscUtils.coerceIn((float) positionMs / durationMs, 0.0F, 1.0F) : 0.0F;
            // Layout direction is forced to Ltr for the bar content, so progress fills in the same
            // direction in right-to-left locales.
            CompositionProviders.provide(CompositionLocals.LOCAL_LAYOUT_DIRECTION.provides(LayoutDirection2.Ltr), ArgListsKt.composableLambda(-1829918177, new SeekBarContent(positionMs, durationMs, modifier, onSeekGesture, onSeekReleased, interactionState, thumbScaleState, thumbRingState, thumbRadiusState, progress, trackColor), composer), composer, 56);
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if(endRestartGroup != null) {
            endRestartGroup.block = new SeekBarRestart(positionMs, durationMs, onSeekGesture, onSeekReleased, modifier, changed);
        }
    }

    /**
     * A card with a dimmed background and the shared icon-button content.
     */
    public static final void PlayerIconButton(ZeroArgFunction onClick, ModifierChain modifier, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(2025260884);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if(!composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.skipToGroupEnd();
        }
        else {
            // The flags are rearranged because the slot order differs. dirty >> 3 & 0xe moves
            // modifier from slot 1 to the card's slot 0, and dirty << 3 & 0x70 moves onClick from
            // slot 0 to slot 1. 0xd80 marks the color and content slots static, and defaults 0
            // means both are taken as given.
            PlayerOverlayCard(modifier, onClick, Color.b(Color.b, 0.5F), ComposableLambdas.ICON_BUTTON_CONTENT, composer, dirty >> 3 & 0xe | 0xd80 | dirty << 3 & 0x70, 0);
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if(endRestartGroup != null) {
            // Captures onClick and modifier for recomposition.
            endRestartGroup.block = new ComposableRestartLambda((byte) 26, changed, onClick, modifier);
        }
    }

    /**
     * A box filling its available size that centres the cluster content built from speed, the
     * thumb pair, scale mode, volume and the center block.
     */
    public static final void PlayerTopCenterCluster(float speedState, Pair thumbDpPair, BoxSizeMode scaleModeState, float volumeState, ModifierChain modifier, ComposableBlock center, Composer composer, int changed) {
        // Fails with NullPointerException on a null scale mode before any composition work.
        scaleModeState.getClass();
        composer.startRestartGroup(-1563975609);
        // Scale mode is compared by ordinal, so only a switch to a different enum constant counts
        // as a change.
        int dirty = changed | (composer.changed(speedState) ? 4 : 2) | (composer.changed(thumbDpPair) ? 32 : 16) | (composer.changed(scaleModeState.ordinal()) ? 256 : 128)
                | (composer.changed(volumeState) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        if(!composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.skipToGroupEnd();
        }
        else {
            TopCenterClusterContent clusterContent = new TopCenterClusterContent(speedState, scaleModeState, thumbDpPair, center, volumeState);
            // The caller's modifier comes first and FILL_MAX_SIZE is chained after it.
            ModifierBuilder.box(modifier.then(SizeModifiers.FILL_MAX_SIZE), MutationPolicy.CenterAlignment, ArgListsKt.composableLambda(1954299805, clusterContent, composer), composer, 3120, 4);
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if(endRestartGroup != null) {
            endRestartGroup.block = new TopCenterClusterRestart(speedState, thumbDpPair, scaleModeState, volumeState, modifier, center, changed);
        }
    }

    /**
     * Bottom control panel: a column that holds a row with time labels and the seek bar, and below
     * it a horizontally scrollable row of action chips. Its change flags span two ints, changed
     * for the value arguments and changed1 for the callbacks and seekBarModifier.
     */
    public static final void PlayerBottomControls(long positionMs, long durationMs, float speed, BoxSizeMode scaleMode, boolean pipSupported, boolean rotateSupported, String streamUrl, Integer serverId,
            ZeroArgFunction onSpeed, ZeroArgFunction onCopyUrl, ZeroArgFunction onClose, ZeroArgFunction onRotate, ZeroArgFunction onLock, ZeroArgFunction onScale, ZeroArgFunction onPip, OneArgFunction onSeek,
            ZeroArgFunction onSeekFinished, ModifierChain modifier, ModifierChain seekBarModifier, Composer composer, int changed, int changed1) {
        // Each non-null parameter is checked up front, so a null callback fails before any group
        // is opened.
        scaleMode.getClass();
        onSpeed.getClass();
        onCopyUrl.getClass();
        onClose.getClass();
        onRotate.getClass();
        onLock.getClass();
        onScale.getClass();
        onPip.getClass();
        onSeek.getClass();
        onSeekFinished.getClass();
        composer.startRestartGroup(1482163348);
        // The pair constants stored in locals are the same "different"/"same" slot values used
        // elsewhere, reused when filling dirtyHigh.
        boolean positionChanged = composer.changed(positionMs);
        int changedBit0 = 4;
        int dirty = (positionChanged ? 4 : 2) | changed;
        boolean durationChanged = composer.changed(durationMs);
        int unchangedBit1 = 16;
        int dirty1 = dirty | (durationChanged ? 32 : 16);
        int unchangedBit2 = 128;
        if((changed & 0x180) == 0) {
            dirty1 |= composer.changed(speed) ? 256 : 128;
        }
        int unchangedBit3 = 1024;
        if((changed & 0xc00) == 0) {
            dirty1 |= composer.changed(scaleMode.ordinal()) ? 2048 : 1024;
        }
        int unchangedBit4 = 8192;
        if((changed & 0x6000) == 0) {
            dirty1 |= composer.changed(pipSupported) ? 16384 : 8192;
        }
        int unchangedBit5 = 65536;
        if((changed & 0x30000) == 0) {
            dirty1 |= composer.changed(rotateSupported) ? 131072 : 65536;
        }
        int changedBit6 = 1048576;
        int dirty2 = (changed & 0x180000) == 0 ? dirty1 | (composer.changed(streamUrl) ? 1048576 : 524288) : dirty1;
        boolean serverIdChanged = composer.changed(serverId);
        int unchangedBit7 = 4194304;
        // The final 67108864/33554432 pair fills a slot with the result of comparing a constant
        // false.
        int dirty3 = dirty2 | (serverIdChanged ? 8388608 : 4194304) | (composer.changed(false) ? 67108864 : 33554432);
        int dirtyHigh;
        // Slots in changed1 are filled only when the caller left them undetermined, and callbacks
        // are compared by instance.
        if((changed1 & 6) == 0) {
            dirtyHigh = changed1 | (!composer.changedInstance(onCopyUrl) ? 2 : changedBit0);
        }
        else {
            dirtyHigh = changed1;
        }
        if((changed1 & 0x30) == 0) {
            dirtyHigh |= composer.changedInstance(onClose) ? 32 : unchangedBit1;
        }
        if((changed1 & 0x180) == 0) {
            dirtyHigh |= composer.changedInstance(onRotate) ? 256 : unchangedBit2;
        }
        if((changed1 & 0xc00) == 0) {
            dirtyHigh |= composer.changedInstance(onLock) ? 2048 : unchangedBit3;
        }
        if((changed1 & 0x6000) == 0) {
            dirtyHigh |= composer.changedInstance(onScale) ? 16384 : unchangedBit4;
        }
        if((changed1 & 0x30000) == 0) {
            dirtyHigh |= composer.changedInstance(onPip) ? 131072 : unchangedBit5;
        }
        if((changed1 & 0x180000) == 0) {
            dirtyHigh |= !composer.changedInstance(onSeek) ? 524288 : changedBit6;
        }
        // 0x6000000 marks one slot of the second mask as static without comparison.
        int dirtyHigh2 = ((changed1 & 0xc00000) == 0 ? dirtyHigh | (composer.changedInstance(onSeekFinished) ? 8388608 : unchangedBit7) : dirtyHigh) | 0x6000000;
        int dirtyHigh3 = (changed1 & 0x30000000) == 0 ? dirtyHigh2 | (composer.changed(seekBarModifier) ? 536870912 : 268435456) : dirtyHigh2;
        ModifierChain restartModifier;
        // The body runs if either mask has any slot not reading "same", or if the force bit is
        // set.
        if(!composer.shouldExecute(dirty3 & 1, (dirty3 & 0x12492493) != 306783378 || (dirtyHigh3 & 0x12492493) != 306783378)) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        else {
            WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
            PlatformInsets navigationBars = ComposerUtils.currentInsets(composer).navigationBars;
            PlatformInsets displayCutout = ComposerUtils.currentInsets(composer).displayCutout;
            // Padding comes from the union of navigation-bar and display-cutout insets, resolved
            // with the current density and layout direction.
            InsetsUnion insets = new InsetsUnion(navigationBars, displayCutout);
            InsetsPaddingValues insetsPadding = new InsetsPaddingValues(insets, (Density3) composer.consume(CompositionLocals.LOCAL_DENSITY));
            LayoutDirection2 layoutDirection = (LayoutDirection2) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            Object remembered = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            // One focus requester is shared by the first chip and the seek bar's focus properties,
            // linking those two focus targets.
            FocusRequestHandle firstActionFocus = (FocusRequestHandle) (remembered == empty ? FocusRequestHandle.rememberNew(composer) : remembered);
            composer.startReplaceGroup(-1570127591);
            // The action list is rebuilt on every run of this body. Its order is speed, scale
            // mode, picture-in-picture when supported, lock, copy URL when a stream URL is
            // present, then rotate when supported.
            ListBuilder actionsState = ObjectsUtil.createListBuilder();
            // The speed label embeds the formatted speed into its string resource argument.
            actionsState.add(new PlayerAction(StringResources.stringResourceWithArgs(R.string.player_action_speed, new Object[]{UpnpTemplates.formatSpeed(speed)}, composer), onSpeed, ComposableLambdas.SPEED_ICON));
            // The label resource comes from scaleModeLabelRes, and the icon lambda is built from
            // the current scale mode.
            actionsState.add(new PlayerAction(StringResources.stringResource(scaleModeLabelRes(scaleMode), composer), onScale, ArgListsKt.composableLambda(1366000152, new ScaleModeIcon(scaleMode, (byte) 26), composer)));
            // Both branches open a replace group so the slot table keeps the same shape when
            // pipSupported toggles. The copy URL and rotate branches below do the same.
            if(pipSupported) {
                composer.startReplaceGroup(-1599781644);
                actionsState.add(new PlayerAction(StringResources.stringResource(R.string.cd_pip, composer), onPip, ComposableLambdas.PIP_ICON));
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1599559653);
                composer.endReplaceGroup();
            }

            actionsState.add(new PlayerAction(StringResources.stringResource(R.string.player_action_lock, composer), onLock, ComposableLambdas.LOCK_ICON));
            // A null streamUrl leaves out the copy-link chip.
            if(streamUrl != null) {
                composer.startReplaceGroup(-1599313048);
                actionsState.add(new PlayerAction(StringResources.stringResource(R.string.player_action_copy_url, composer), onCopyUrl, ComposableLambdas.COPY_URL_ICON));
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1599079525);
                composer.endReplaceGroup();
            }

            // An empty group that keeps a fixed position in the slot table between the copy and
            // rotate branches.
            composer.startReplaceGroup(-1597799845);
            composer.endReplaceGroup();
            if(rotateSupported) {
                composer.startReplaceGroup(-1597762893);
                actionsState.add(new PlayerAction(StringResources.stringResource(R.string.cd_rotate, composer), onRotate, ComposableLambdas.ROTATE_ICON));
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1597539941);
                composer.endReplaceGroup();
            }

            // The list always holds at least three actions (speed, scale, lock) and at most six
            // when all optional ones apply. This is why the first and last chip are never the same
            // in the loop below.
            ListBuilder actions = ObjectsUtil.buildList(actionsState);
            composer.endReplaceGroup();
            Image bottomScrim = PlayerActionsKt.BOTTOM_SCRIM_BRUSH;
            ModifierChain modifierCompanion = ModifierChain.EMPTY;
            // The scrim is the background of the whole column. Insets are then applied on the
            // sides and bottom, with the top inset argument left at its default.
            ModifierChain scrimModifier = OverlayUtils.padding(ModifierBuilder.backgroundBrush(modifierCompanion, bottomScrim), insetsPadding.a(layoutDirection), 0.0F, insetsPadding.b(layoutDirection), insetsPadding.d(), 2);
            float noPadding = 0.0F;
            // Adds 24 dp of horizontal padding and 40 dp at the top inside the scrim.
            ModifierChain contentModifier = OverlayUtils.padding(OverlayUtils.paddingSymmetric(scrimModifier, 24.0F, 0.0F, 2), 0.0F, 40.0F, 0.0F, 0.0F, 13);
            // Extra bottom space only when there is no bottom inset.
            VectorValue bottomGap = new VectorValue(20.0F);
            if(!VectorValue.sameDp(insetsPadding.d(), 0.0F)) {
                bottomGap = null;
            }

            // Extra bottom padding is 20 dp when insetsPadding.d() is zero dp and 0 dp otherwise.
            ModifierChain columnModifier = OverlayUtils.padding(contentModifier, 0.0F, 0.0F, 0.0F, bottomGap != null ? bottomGap.value : noPadding, 7);
            // Rows in the column are spaced 12 dp apart.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0F, new ArrangementAlignment((byte) 22)), MutationPolicy.verticalBiasStart, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain resolvedModifier = ModifierBuilder.materialize(composer, columnModifier);
            LayoutNode2.nodeFactory.getClass();
            // Opens the column node; the time row, the slider box and the action row below are
            // nested inside it.
            composer.startNode();
            boolean inserting = composer.inserting;
            ZeroArgFunction constructor = LayoutNode2.nodeFactory;
            if(inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            KindedSelector setMeasurePolicy = MutationPolicy.policyKind7;
            ComposerUtils.set(setMeasurePolicy, composer, columnPolicy);
            KindedSelector setLocalMap = MutationPolicy.policyKind6;
            ComposerUtils.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            KindedSelector setKeyHash = MutationPolicy.policyKind8;
            ComposerUtils.set(setKeyHash, composer, keyHashValue);
            ComposerUtils.reconcileNode(composer);
            KindedSelector setModifier = MutationPolicy.policyKind5;
            ComposerUtils.set(setModifier, composer, resolvedModifier);
            ShapeRef centerVertically = MutationPolicy.horizontalBiasCenter;
            // The time row holds the position text, the weighted seek-bar box and the duration
            // text, spaced 16 dp apart.
            RowMeasurePolicy timeRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(16.0F, new ArrangementAlignment((byte) 22)), centerVertically, composer, 54);
            int timeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap timeRowLocalMap = composer.currentLocalMap();
            ModifierChain timeRowModifier = ModifierBuilder.materialize(composer, modifierCompanion);
            // Reuses the node factory captured for the column.
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            ComposerUtils.set(setMeasurePolicy, composer, timeRowPolicy);
            ComposerUtils.set(setLocalMap, composer, timeRowLocalMap);
            // Writes the compound key hash onto the row node through the key-hash setter.
            ComposerUtils.setCompositeKeyHash(timeRowKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, timeRowModifier);
            Object[] saveableInputs = new Object[0];
            Object stateFactory = composer.rememberedValue();
            if(stateFactory == empty) {
                stateFactory = new RemainingTimeStateFactory((byte) 15);
                composer.updateRememberedValue(stateFactory);
            }

            // rememberSaveable with no inputs keeps this Boolean across configuration changes; the
            // remembered factory creates its initial state.
            StateValue remainingTimeNegativeState = (MutableStateHolder) MiscUtils.rememberSaveable(saveableInputs, (ZeroArgFunction) stateFactory, composer, 48);
            // When the state is true the label shows remaining time with a leading minus. For
            // example, duration 600 000 ms and position 150 000 ms gives "-7:30". A position past
            // the end clamps to "-0:00" through formatTime.
            String text = ((Boolean) remainingTimeNegativeState.getValue()).booleanValue() ? "-".concat(formatTime(durationMs - positionMs)) : formatTime(positionMs);
            long white = Color.c;
            // The pointer handler is rebuilt only when the state object itself changes.
            boolean stateChanged = composer.changed(remainingTimeNegativeState);
            Object toggle = composer.rememberedValue();
            if(stateChanged || toggle == empty) {
                toggle = new RemainingTimeToggle(remainingTimeNegativeState, (byte) 7);
                composer.updateRememberedValue(toggle);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler) toggle;
            // Unit as the key keeps the pointer-input coroutine running across recompositions.
            ModifierChain positionTextModifier = PointerInputModifiers.pointerInput(modifierCompanion, Unit.INSTANCE, handler);
            TextStyle timeStyle = PlayerActionsKt.TIME_TEXT_STYLE;
            // The position label uses the color held in white and the shared time style.
            TextComposable.text(text, positionTextModifier, white, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 384, 12582912, 131064);
            // The weight of 1 with fill true lets the seek-bar box take all the row width left
            // after the two time labels.
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(MutationPolicy.TopStartAlignment, false);
            int sliderKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap sliderLocalMap = composer.currentLocalMap();
            // The slider box's modifier is the weight alone, materialized for the new node.
            ModifierChain sliderModifier = ModifierBuilder.materialize(composer, weight);
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            ComposerUtils.set(setMeasurePolicy, composer, boxPolicy);
            ComposerUtils.set(setLocalMap, composer, sliderLocalMap);
            ComposerUtils.setCompositeKeyHash(sliderKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, sliderModifier);
            // The focus-properties lambda for the seek bar is remembered once with the shared
            // requester.
            Object focusLambda = composer.rememberedValue();
            if(focusLambda == empty) {
                focusLambda = new SeekBarFocusLambda(firstActionFocus, (byte) 8);
                composer.updateRememberedValue(focusLambda);
            }

            // The focus link is applied on top of the caller's seekBarModifier.
            ModifierChain seekModifier = ObjectsUtil.focusProperties(seekBarModifier, (OneArgFunction) focusLambda);
            // After shifting dirtyHigh3 right by 12, onSeek's and onSeekFinished's slots land on
            // PlayerSeekBar's slots 2 and 3.
            int highShifted = dirtyHigh3 >> 12;
            // Position and duration pass through in their own slots via dirty3 & 0x7e.
            PlayerSeekBar(positionMs, durationMs, onSeek, onSeekFinished, seekModifier, composer, dirty3 & 0x7e | highShifted & 0x380 | highShifted & 0x1c00);
            composer.endNode();
            // The total duration is drawn in the same style with the white color at alpha argument
            // 0.7.
            TextComposable.text(formatTime(durationMs), null, Color.b(white, 0.7F), null, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 384, 12582912,
                    131066);
            composer.endNode();
            // The chip row fills the width and scrolls horizontally with a remembered scroll
            // state, so all the chips stay reachable on narrow screens.
            ModifierChain actionsRowModifier = ModifierBuilder.horizontalScroll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ModifierBuilder.rememberScrollState(composer), false);
            RowMeasurePolicy actionsRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 22)), centerVertically, composer, 54);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap actionsLocalMap = composer.currentLocalMap();
            ModifierChain resolvedActionsModifier = ModifierBuilder.materialize(composer, actionsRowModifier);
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            ComposerUtils.set(setMeasurePolicy, composer, actionsRowPolicy);
            ComposerUtils.set(setLocalMap, composer, actionsLocalMap);
            ComposerUtils.setCompositeKeyHash(actionsKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, resolvedActionsModifier);
            composer.startReplaceGroup(-1839228259);
            // Walks the list with a manual index so the first and last chips can receive their
            // focus modifiers.
            ListIterator iterator = actions.listIterator(0);
            int index = 0;
            while(true) {
                ListIterator actionIterator = (ListIterator) iterator;
                if(!actionIterator.hasNext()) {
                    break;
                }

                Object next = actionIterator.next();
                int nextIndex = index + 1;
                // A negative index can only come from int overflow of the counter, and the loop
                // stops there with an error.
                if(index < 0) {
                    ObjectsUtil.throwIndexOverflow();
                    throw null;
                }

                PlayerAction playerAction = (PlayerAction) next;
                composer.startReplaceGroup(-1839218341);
                ModifierChain itemModifier;
                // Only the first chip carries the shared focus requester.
                if(index == 0) {
                    itemModifier = ColorKt.focusRequester(modifierCompanion, firstActionFocus);
                }
                else {
                    itemModifier = modifierCompanion;
                }
                // The last chip gets its own remembered focus-properties lambda, so its focus
                // behaviour is set separately from the other chips.
                if(index == actions.size() - 1) {
                    Object lastFocus = composer.rememberedValue();
                    if(lastFocus == empty) {
                        lastFocus = new LastActionFocusLambda((byte) 28);
                        composer.updateRememberedValue(lastFocus);
                    }

                    itemModifier = ObjectsUtil.focusProperties(itemModifier, (OneArgFunction) lastFocus);
                }

                composer.endReplaceGroup();
                // Flags 0 leave every chip slot undetermined, so each chip compares its arguments
                // itself.
                PlayerActionChip(playerAction, itemModifier, composer, 0);
                index = nextIndex;
            }

            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            // After a run the restart block receives ModifierChain.EMPTY in place of the caller's
            // modifier.
            restartModifier = modifierCompanion;
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if(endRestartGroup != null) {
            // Captures every argument and both flag ints so this scope can be recomposed on its
            // own.
            endRestartGroup.block = new ContentLambda3(positionMs, durationMs, speed, scaleMode, pipSupported, rotateSupported, streamUrl, serverId, onSpeed, onCopyUrl, onClose, onRotate, onLock, onScale, onPip, onSeek, onSeekFinished, restartModifier, seekBarModifier, changed, changed1);
        }
    }

    /**
     * A centred box whose content, built from insets and a top gap, shows a copy-link action with
     * the given label.
     */
    public static final void PlayerWideActionPill(String copyLinkLabel, ZeroArgFunction onCopyStreamUrl, ModifierChain modifier, Composer composer, int changed) {
        copyLinkLabel.getClass();
        onCopyStreamUrl.getClass();
        composer.startRestartGroup(-505246187);
        // 0x180 marks modifier's slot static, so only the label and callback take part in the skip
        // check.
        int dirty = (composer.changed(copyLinkLabel) ? 4 : 2) | changed | (composer.changedInstance(onCopyStreamUrl) ? 32 : 16) | 0x180;
        ModifierChain restartModifier;
        if(!composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        else {
            WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
            PlatformInsets navigationBars = ComposerUtils.currentInsets(composer).navigationBars;
            PlatformInsets displayCutout = ComposerUtils.currentInsets(composer).displayCutout;
            InsetsUnion insets = new InsetsUnion(navigationBars, displayCutout);
            InsetsPaddingValues insetsPadding = new InsetsPaddingValues(insets, (Density3) composer.consume(CompositionLocals.LOCAL_DENSITY));
            LayoutDirection2 layoutDirection = (LayoutDirection2) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            // topGap is 16 dp when insetsPadding.c() is zero dp and 0 dp otherwise.
            float topGap = VectorValue.sameDp(insetsPadding.c(), 0.0F) ? 16.0F : 0.0F;
            ComposableBlock pillContent = ArgListsKt.composableLambda(-42923137, new WidePillContent(insetsPadding, layoutDirection, topGap, onCopyStreamUrl, copyLinkLabel), composer);
            ModifierChain modifierCompanion = ModifierChain.EMPTY;
            // The box is built on ModifierChain.EMPTY with the pill content as its only child.
            ModifierBuilder.box(modifierCompanion, null, pillContent, composer, 3078, 6);
            // The restart block is given the same EMPTY chain used by the box.
            restartModifier = modifierCompanion;
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if(endRestartGroup != null) {
            endRestartGroup.block = new WidePillRestart(copyLinkLabel, onCopyStreamUrl, restartModifier, changed, (byte) 13);
        }
    }

    /**
     * Formats milliseconds as m:ss, or as h:mm:ss from one hour upward. Negative input clamps to 0
     * and gives "0:00".
     */
    public static final String formatTime(long timeMs) {
        // Division truncates toward zero, so 1 999 ms becomes 1 s.
        int totalSeconds = Math.max(0, ((int)(timeMs / 1000L)));
        // Example: 3 725 000 ms is 3725 s, which gives 1 h, 2 min, 5 s and formats as "1:02:05".
        if(totalSeconds >= 3600) {
            Object[] args = new Object[]{totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60};
            // Locale.ROOT keeps ASCII digits whatever the device locale is.
            String formatted = String.format(Locale.ROOT, "%d:%02d:%02d", Arrays.copyOf(args, args.length));
            return formatted;
        }

        // Example: 65 000 ms is 65 s and formats as "1:05"; minutes are not padded, seconds always
        // take two digits.
        Object[] args = new Object[]{totalSeconds / 60, totalSeconds % 60};
        String formatted = String.format(Locale.ROOT, "%d:%02d", Arrays.copyOf(args, args.length));
        return formatted;
    }

    /**
     * Maps each scale mode to its label string resource through the ordinal switch table.
     */
    public static final int scaleModeLabelRes(BoxSizeMode scaleMode) {
        scaleMode.getClass();
        // The switch table turns the enum ordinal into case numbers 1 to 4, so reordering the enum
        // does not change the case labels.
        switch(ScaleModeWhenMappings.$EnumSwitchMapping$0[scaleMode.ordinal()]) {
            case 1: {
                return R.string.scale_best_fit;
            }
            case 2: {
                return R.string.scale_stretch;
            }
            case 3: {
                return R.string.scale_crop;
            }
            case 4: {
                return R.string.scale_hundred_percent;
            }
            default: {
                // The return 0 is reached only if that call returns normally.
                KotlinChecks.noWhenBranchMatched();
                return 0;
            }
        }
    }
}
