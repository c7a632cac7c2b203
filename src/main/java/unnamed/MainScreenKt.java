/*
 * Builds the main Compose screen and the helpers it uses. MainScaffold emits two nested full-size
 * boxes. The inner box gets pointer input that is handed a LongState seeded with the uptime at
 * first composition, and MainScaffold provides that state through LocalTabSwitchTimestamp around
 * MainScreen. MainScreen collects the view model's flows into states, derives what to show from
 * them, and launches its effects and back handlers. It then composes either the connecting layout
 * and returns early, or a root box holding the optional PiP and membership-gate overlays, the
 * fullscreen or tab layout, and a footer. TabContent composes each tab body once its visited entry
 * is true and wraps it in AnimatedTabContent, which sets alpha and z-index from the active flag.
 * Each restartable composable opens a restart group, merges the caller's change bits into a dirty
 * mask, skips its body when nothing changed, and registers a restart lambda with the same
 * arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.SystemClock;

import com.xingyuan.xingmucast.R;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Holds only static composables and helpers and has no instance members; being abstract, it cannot
 * be instantiated.
 */
public abstract class MainScreenKt {

    // Provides the uptime of the last user interaction to the tab content.
    public static final LocalKey LocalTabSwitchTimestamp;

    static {
        // The key is built once here. TabContent reads the state that MainScaffold binds around
        // MainScreen, so a TabContent composed outside that provider gets whatever the default
        // factory yields.
        DefaultValueLambda defaultValue = new DefaultValueLambda((byte) 19);
        LocalTabSwitchTimestamp = new LocalKey(defaultValue, (byte) 1);
    }

    /**
     * Wraps one tab's content in a full-size box. The box's alpha animates toward 1 when active
     * and toward 0 when not, and its z-index is 1 or 0 to match, so the active tab draws above its
     * stacked siblings. onDrawn is routed through a draw callback guarded by a pending flag.
     * onShown is driven by a launched effect keyed on active.
     */
    public static final void AnimatedTabContent(boolean active, ZeroArgFunction onDrawn, OneArgFunction onShown,
                                                ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(1440800381);
        int dirty;
        if ((changed & 6) == 0) {
            // Each parameter owns a 3-bit slot in changed, and active uses bits 1-3. If the caller
            // left the slot at 0, the composer compares the value and writes 4 for changed or 2
            // for unchanged. Otherwise the caller's bits are kept as they are.
            dirty = (composer.changed(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDrawn) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For onShown, bit 0x200 set by the caller selects instance comparison; otherwise
            // changed() compares by equality. The result lands in bits 7-9 as 256 (changed) or 128
            // (unchanged).
            dirty |= ((changed & 0x200) == 0 ? composer.changed(onShown) : composer.changedInstance(onShown)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 plus the low bit of each of the four slots. 1170 (0x492) is the
        // pattern where all four read unchanged (2, 16, 128, 1024) and bit 0 is clear. Any other
        // pattern runs the body; for example, active changed puts 4 in bits 1-3.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Remembered values are read back in the order they were stored on the first run.
            // Every rememberedValue call below must therefore happen on each execution in the same
            // order, and the EMPTY sentinel marks a slot that has not been filled yet.
            Object rememberedEntered = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (rememberedEntered == empty) {
                // hasEntered starts equal to active. A tab first composed inactive keeps it false,
                // so its first activation uses SnapSpec and jumps straight to alpha 1 instead of
                // tweening, until TabEnterEffect, which holds this state, changes it.
                rememberedEntered = StateSupport.mutableStateOf(active);
                composer.updateRememberedValue(rememberedEntered);
            }
            MutableStateHolder hasEntered = (MutableStateHolder) rememberedEntered;
            float targetAlpha = active ? 1.0F : 0.0F;
            StateValue alpha = AnimationSupport.animateFloat(targetAlpha,
                    active && !((Boolean) hasEntered.getValue()).booleanValue() ? new SnapSpec() : ComposeRuntime.tween(100, 6, null),
                    "tabEnter", composer, 3072, 20);
            Object rememberedShown = composer.rememberedValue();
            if (rememberedShown == empty) {
                // shownState starts false and is shared by TabEnterEffect and the positioned
                // callback further down. Both keep the same holder across recompositions.
                rememberedShown = StateSupport.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShown);
            }
            MutableStateHolder shownState = (MutableStateHolder) rememberedShown;
            Boolean activeKey = active;
            int activeBits = dirty & 0xe;
            int activeChanged = activeBits == 4 ? 1 : 0;
            // The effect lambda is rebuilt when active changed (slot value 4) or when onShown
            // changed. onShown counts as changed when its slot reads 256, or, if the caller asked
            // for instance comparison through 0x200, when changedInstance reports a new instance.
            // Without the rebuild, the lambda would keep the old active and onShown values.
            int effectInvalid = ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(onShown)) ? 0 : 1) | activeChanged;
            Object rememberedEffect = composer.rememberedValue();
            if (effectInvalid != 0 || rememberedEffect == empty) {
                TabEnterEffect effect = new TabEnterEffect(active, onShown, hasEntered, shownState, null, (byte) 1);
                composer.updateRememberedValue(effect);
                rememberedEffect = effect;
            }
            // Keyed on the boxed active flag, so the effect's coroutine restarts on every switch
            // between active and inactive.
            ArgListsKt.launchedEffect((TwoArgFunction) rememberedEffect, composer, activeKey);
            int pendingInvalid = activeBits == 4 ? 1 : 0;
            Object rememberedPending = composer.rememberedValue();
            if (pendingInvalid != 0 || rememberedPending == empty) {
                boolean inactive = !active;
                // A one-element array used as a mutable flag shared with the draw callback. It is
                // reset to !active each time active changes, so a newly inactive tab starts with
                // the flag set and a newly active one with it clear.
                boolean[] initialPending = {inactive};
                composer.updateRememberedValue(initialPending);
                rememberedPending = initialPending;
            }
            boolean[] pendingDraw = (boolean[]) rememberedPending;
            // The replace group keeps the remembered slots of the modifier chain in a stable
            // position, including the slot used only while inactive.
            composer.startReplaceGroup(1629770703);
            // The active tab gets z-index 1 and inactive tabs get 0, so inside the shared parent
            // the active tab draws on top.
            ModifierChain base = ComposeFunctions.zIndex(SizeModifiers.FILL_MAX_SIZE, active ? 1.0F : 0.0F);
            // The layer block captures both active and the alpha state object. It is rebuilt when
            // the alpha state compares changed or active changes.
            boolean alphaInvalid = composer.changed(alpha) | activeBits == 4;
            Object rememberedLayer = composer.rememberedValue();
            if (alphaInvalid || rememberedLayer == empty) {
                rememberedLayer = new AlphaLayerBlock(active, alpha);
                composer.updateRememberedValue(rememberedLayer);
            }
            ModifierChain layered = GraphicsModifiers.graphicsLayer(base, (OneArgFunction) rememberedLayer);
            // Rebuilt when onDrawn's slot reads 32 or when a new pendingDraw array was remembered
            // above.
            boolean drawInvalid = composer.changedInstance(pendingDraw) | (dirty & 0x70) == 32;
            Object rememberedDraw = composer.rememberedValue();
            if (drawInvalid || rememberedDraw == empty) {
                rememberedDraw = new TabModifierLambda(pendingDraw, onDrawn, (byte) 8);
                composer.updateRememberedValue(rememberedDraw);
            }
            ModifierChain withDraw = ComposeExtras.withCallback(layered, (OneArgFunction) rememberedDraw);
            Object rememberedPositioned = composer.rememberedValue();
            // Created once, because it captures only shownState, whose holder stays the same after
            // the first composition.
            if (rememberedPositioned == empty) {
                rememberedPositioned = new StateFlagLambda(shownState, (byte) 0);
                composer.updateRememberedValue(rememberedPositioned);
            }
            ModifierChain modifier = LayoutCallbacks.onPositioned(withDraw, (OneArgFunction) rememberedPositioned);
            // Inactive tabs get an extra layout modifier. Its block is built once and kept for the
            // life of this position.
            if (!active) {
                Object rememberedHidden = composer.rememberedValue();
                if (rememberedHidden == empty) {
                    rememberedHidden = new StaticLambda((byte) 2);
                    composer.updateRememberedValue(rememberedHidden);
                }
                modifier = ComposeRuntime.layoutModifier(modifier, (OneArgFunction) rememberedHidden);
            }
            composer.endReplaceGroup();
            // Clips the whole chain to the box's bounds before the node is emitted.
            ModifierChain clipped = LayoutSupport.clip(modifier);
            BoxMeasurePolicy policy = BoxLayout.boxMeasurePolicy(MutationPolicy.TopStartAlignment, false);
            // Node emission sequence: read the compound key hash and current locals, materialize
            // the modifier, then create a node while inserting or reuse the existing one. The
            // measure policy, locals, key hash and modifier are then set in that order, before any
            // children are composed.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            ModifierChain materialized = ModifierBuilder.materialize(composer, clipped);
            LayoutNode2.nodeFactory.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(MutationPolicy.policyKind7, composer, policy);
            ComposerUtils.set(MutationPolicy.policyKind6, composer, locals);
            Integer keyHashValue = keyHash;
            ComposerUtils.set(MutationPolicy.policyKind8, composer, keyHashValue);
            ComposerUtils.reconcileNode(composer);
            ComposerUtils.set(MutationPolicy.policyKind5, composer, materialized);
            // Shifts the content slot (bits 10-12) down to bits 1-3 so the child sees its own
            // change state. For example, 0x800 becomes 4 (changed) and 0x400 becomes 2
            // (unchanged).
            content.invoke(composer, dirty >> 9 & 0xe);
            // Closes the box node opened above. Each startReusableNode must be paired with an
            // endNode.
            composer.endNode();
        } else {
            // When nothing changed, the group keeps its previous output and the body is not run.
            composer.skipToGroupEnd();
        }
        // A null scope means no restart lambda is needed for this group.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reuses the original changed bits rather than dirty, so a restart
            // evaluates each parameter afresh from the caller's view.
            scope.block = new AnimatedTabRestart(active, onDrawn, onShown, content, changed);
        }
    }

    /**
     * Root container. An outer full-size box optionally gets pointer input bound to the current
     * holder's owner. It contains an inner full-size box whose pointer input receives
     * lastInteraction, and MainScreen runs inside with that state provided as
     * LocalTabSwitchTimestamp.
     */
    public static final void MainScaffold(MainViewModel viewModel, boolean inPip, OneArgFunction onEnterPip,
                                          OneArgFunction onPipUserLeaving, ZeroArgFunction onRequestPermissions,
                                          Composer composer, int changed) {
        // These calls throw NullPointerException for a null argument before any group is opened.
        viewModel.getClass();
        onEnterPip.getClass();
        onPipUserLeaving.getClass();
        composer.startRestartGroup(-1992609563);
        // Five 3-bit slots: viewModel uses bits 1-3, inPip 4-6, onEnterPip 7-9, onPipUserLeaving
        // 10-12 and onRequestPermissions 13-15. Each is compared here and ORed onto the caller's
        // bits.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(inPip) ? 32 : 16)
                | (composer.changedInstance(onEnterPip) ? 256 : 128) | (composer.changedInstance(onPipUserLeaving) ? 2048 : 1024)
                | (composer.changedInstance(onRequestPermissions) ? 16384 : 8192);
        // 0x2493 tests bit 0 and the low bit of each of the five slots. The body is skipped only
        // when the result equals 9362 (0x2492), meaning bit 0 is clear and every slot reads
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                // Seeded with the uptime at first composition, so the state holds a timestamp
                // before any input arrives. SystemClock.uptimeMillis stops during deep sleep, so
                // this value is comparable only with other uptime readings.
                long uptimeMillis = SystemClock.uptimeMillis();
                remembered = new LongState(uptimeMillis);
                composer.updateRememberedValue(remembered);
            }
            LongState lastInteraction = (LongState) remembered;
            WeightedNodeElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            composer.startReplaceGroup(-1625102799);
            // When a holder with a non-null owner is present, the outer box gets pointer input
            // bound to that owner; otherwise it is a plain full-size box. The replace group is
            // closed on both branches before the box is emitted.
            ScreenHolder holder = ComponentHelper.current(composer);
            OwnerRef owner;
            ModifierChain outerModifier;
            if (holder != null && (owner = holder.owner()) != null) {
                Object rememberedRef = composer.rememberedValue();
                if (rememberedRef == empty) {
                    // ActiveRef is remembered once and passed into the input lambda, so the same
                    // reference object outlives recompositions while the owner may change.
                    rememberedRef = new ActiveRef();
                    composer.updateRememberedValue(rememberedRef);
                }
                ActiveRef activeRef = (ActiveRef) rememberedRef;
                // The input lambda is rebuilt when the owner instance changes. activeRef is
                // remembered, so it only counts as changed if this position is reset.
                boolean refInvalid = composer.changedInstance(activeRef) | composer.changedInstance(owner);
                Object rememberedInput = composer.rememberedValue();
                if (refInvalid || rememberedInput == empty) {
                    rememberedInput = new OwnerInputLambda(activeRef, owner, (byte) 2);
                    composer.updateRememberedValue(rememberedInput);
                }
                outerModifier = ComposeUtil.pointerInput(fillMaxSize, (OneArgFunction) rememberedInput);
                composer.endReplaceGroup();
            } else {
                composer.endReplaceGroup();
                outerModifier = fillMaxSize;
            }
            Shape topStart = MutationPolicy.TopStartAlignment;
            BoxMeasurePolicy policy = BoxLayout.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            ModifierChain materialized = ModifierBuilder.materialize(composer, outerModifier);
            LayoutNode2.nodeFactory.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ZeroArgFunction nodeConstructor = LayoutNode2.nodeFactory;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            KindedSelector setPolicy = MutationPolicy.policyKind7;
            ComposerUtils.set(setPolicy, composer, policy);
            KindedSelector setLocals = MutationPolicy.policyKind6;
            ComposerUtils.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KindedSelector setKeyHash = MutationPolicy.policyKind8;
            ComposerUtils.set(setKeyHash, composer, keyHashValue);
            ComposerUtils.reconcileNode(composer);
            KindedSelector setModifier = MutationPolicy.policyKind5;
            ComposerUtils.set(setModifier, composer, materialized);
            Object rememberedTracker = composer.rememberedValue();
            if (rememberedTracker == empty) {
                // The tracker captures only lastInteraction, which is itself remembered once, so
                // the tracker is created only once as well.
                rememberedTracker = new TouchLambda(lastInteraction, (byte) 3);
                composer.updateRememberedValue(rememberedTracker);
            }
            ModifierChain innerModifier = ComposeUtil.pointerInput(fillMaxSize, (OneArgFunction) rememberedTracker);
            BoxMeasurePolicy innerPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap innerLocals = composer.currentLocalMap();
            ModifierChain innerMaterialized = ModifierBuilder.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setPolicy, composer, innerPolicy);
            ComposerUtils.set(setLocals, composer, innerLocals);
            // The same node setup as the outer box, except the key hash is applied through
            // setCompositeKeyHash instead of set followed by reconcileNode.
            ComposerUtils.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, innerMaterialized);
            // Binds lastInteraction to LocalTabSwitchTimestamp for everything MainScreen composes,
            // including the TabContent calls that read it back.
            ComposeExtras.provideLocal(MainScreenKt.LocalTabSwitchTimestamp.provides(lastInteraction),
                    ArgListsKt.composableLambda(1322236953,
                            new MainScreenLambda(viewModel, inPip, onEnterPip, onPipUserLeaving, onRequestPermissions), composer),
                    composer, 56);
            // The two endNode calls close the inner box and then the outer one, in reverse order
            // of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart variant tagged 2 also carries changed, unlike the content lambda built
            // above without it.
            scope.block = new MainScreenLambda(viewModel, inPip, onEnterPip, onPipUserLeaving, onRequestPermissions, changed, (byte) 2);
        }
    }

    /**
     * Collects the view model's flows, derives what to show, and launches its effects and back
     * handlers. It then composes either the connecting layout and returns early, or the root box
     * with overlays, the fullscreen or tab layout, and a footer.
     */
    public static final void MainScreen(MainViewModel viewModel, boolean inPip, OneArgFunction onEnterPip,
                                        OneArgFunction onPipUserLeaving, ZeroArgFunction onRequestPermissions,
                                        Composer composer, int changed) {
        // The node-setter selectors and the top-start alignment are read once up front, because
        // every box, row and column below reuses them.
        KindedSelector setModifier = MutationPolicy.policyKind5;
        KindedSelector setKeyHash = MutationPolicy.policyKind8;
        KindedSelector setLocals = MutationPolicy.policyKind6;
        KindedSelector setPolicy = MutationPolicy.policyKind7;
        Shape topStart = MutationPolicy.TopStartAlignment;
        composer.startRestartGroup(751330261);
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2) | (composer.changed(inPip) ? 32 : 16)
                | (composer.changedInstance(onEnterPip) ? 256 : 128) | (composer.changedInstance(onPipUserLeaving) ? 2048 : 1024)
                | (composer.changedInstance(onRequestPermissions) ? 16384 : 8192);
        ScopeUpdate scope;
        MainScreenLambda restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // With an empty input array, the saved tab is never reset by input changes.
            // InitialTabLambda supplies the first value, and rememberSaveable restores the choice
            // from saved instance state.
            Object[] saveableInputs = new Object[0];
            Object rememberedInitialTab = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (rememberedInitialTab == empty) {
                rememberedInitialTab = new InitialTabLambda();
                composer.updateRememberedValue(rememberedInitialTab);
            }
            MutableStateHolder selectedTab = (MutableStateHolder) SaveableSupport.rememberSaveable(saveableInputs,
                    (ZeroArgFunction) rememberedInitialTab, composer, 48);
            // selectedDeviceFlow feeds the dialog below. screenStateFlow feeds both the settings
            // badge's snapshot source and the badge's initial value.
            kotlinx.coroutines.flow.StateFlow selectedDeviceFlow = viewModel.getConnectedClient();
            kotlinx.coroutines.flow.StateFlow screenStateFlow = viewModel.getServerState();
            StateValue selectedDevice = MapUtil.collectAsState(selectedDeviceFlow, composer, 0);
            StateValue bufferCount = MapUtil.collectAsState(viewModel.getConnectionCount(), composer, 0);
            StateValue qualityBalanced = MapUtil.collectAsState(viewModel.getMirroring(), composer, 0);
            // Each flow is collected into state, so a new emission recomposes whatever below reads
            // that state.
            MutableStateHolder viewportBlocked = MapUtil.collectAsState(viewModel.getVideoActive(), composer, 0);
            StateValue connectionState = MapUtil.collectAsState(viewModel.getMediaPhase(), composer, 0);
            MutableStateHolder fullscreen = MapUtil.collectAsState(viewModel.getFullscreen(), composer, 0);
            Object rememberedBuffering = composer.rememberedValue();
            if (rememberedBuffering == empty) {
                // These derived states are remembered without keys because they read State objects
                // rather than captured values, so they recompute when their inputs emit without
                // being rebuilt. bufferingOverlay depends on the mirroring and fullscreen states.
                rememberedBuffering = DerivedStates.derivedStateOf(new PairLambda(qualityBalanced, fullscreen, (byte) 11));
                composer.updateRememberedValue(rememberedBuffering);
            }
            StateValue bufferingOverlay = (StateValue) rememberedBuffering;
            Object rememberedShowFullscreen = composer.rememberedValue();
            if (rememberedShowFullscreen == empty) {
                // showFullscreen combines fullscreen, bufferingOverlay, the video-active state and
                // the connected client. As a derived state, it notifies readers only when its
                // computed result changes.
                rememberedShowFullscreen = DerivedStates.derivedStateOf(
                        new OverlayVisibilityLambda(fullscreen, bufferingOverlay, viewportBlocked, selectedDevice, (byte) 2));
                composer.updateRememberedValue(rememberedShowFullscreen);
            }
            StateValue showFullscreen = (StateValue) rememberedShowFullscreen;
            Object rememberedPipOverlay = composer.rememberedValue();
            if (rememberedPipOverlay == empty) {
                rememberedPipOverlay = DerivedStates.derivedStateOf(new SingleLambda(fullscreen, (byte) 12));
                composer.updateRememberedValue(rememberedPipOverlay);
            }
            StateValue showPipOverlay = (StateValue) rememberedPipOverlay;
            int inPipBits = dirty & 0x70;
            // inPip is a plain boolean captured by value, so unlike the derived states above this
            // one must be rebuilt when inPip's slot reads 32 (changed).
            int inPipChanged = inPipBits == 32 ? 1 : 0;
            Object rememberedControls = composer.rememberedValue();
            if (inPipChanged != 0 || rememberedControls == empty) {
                rememberedControls = DerivedStates.derivedStateOf(
                        new ControlBarVisibility(inPip, showPipOverlay, showFullscreen, selectedTab));
                composer.updateRememberedValue(rememberedControls);
            }
            StateValue controlsVisible = (StateValue) rememberedControls;
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Activity activity;
            // Any non-Activity context leaves activity null, and the effects and actions below
            // receive that null as it is.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            int modelBits = dirty & 0xe;
            // Each of the four context effects is rebuilt when viewModel's slot reads 4 or the
            // context instance changes. The byte tag selects which ContextEffect variant runs.
            boolean firstEffectInvalid = modelBits == 4 | composer.changedInstance(context);
            Object rememberedFirstEffect = composer.rememberedValue();
            if (firstEffectInvalid || rememberedFirstEffect == empty) {
                rememberedFirstEffect = new ContextEffect(viewModel, context, null, (byte) 0);
                composer.updateRememberedValue(rememberedFirstEffect);
            }
            TwoArgFunction firstEffect = (TwoArgFunction) rememberedFirstEffect;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so the key itself never changes between compositions.
            ArgListsKt.launchedEffect(firstEffect, composer, unit);
            boolean secondEffectInvalid = modelBits == 4 | composer.changedInstance(context);
            Object rememberedSecondEffect = composer.rememberedValue();
            if (secondEffectInvalid || rememberedSecondEffect == empty) {
                rememberedSecondEffect = new ContextEffect(viewModel, context, null, (byte) 1);
                composer.updateRememberedValue(rememberedSecondEffect);
            }
            ArgListsKt.launchedEffect((TwoArgFunction) rememberedSecondEffect, composer, unit);
            boolean thirdEffectInvalid = modelBits == 4 | composer.changedInstance(context);
            Object rememberedThirdEffect = composer.rememberedValue();
            if (thirdEffectInvalid || rememberedThirdEffect == empty) {
                rememberedThirdEffect = new ContextEffect(viewModel, context, null, (byte) 2);
                composer.updateRememberedValue(rememberedThirdEffect);
            }
            ArgListsKt.launchedEffect((TwoArgFunction) rememberedThirdEffect, composer, unit);
            boolean fourthEffectInvalid = modelBits == 4 | composer.changedInstance(context);
            Object rememberedFourthEffect = composer.rememberedValue();
            if (fourthEffectInvalid || rememberedFourthEffect == empty) {
                rememberedFourthEffect = new ContextEffect(viewModel, context, null, (byte) 3);
                composer.updateRememberedValue(rememberedFourthEffect);
            }
            ArgListsKt.launchedEffect((TwoArgFunction) rememberedFourthEffect, composer, unit);
            // Tracks whether the ui_language_code resource equals the literal "zh".
            // rememberUpdated keeps one holder whose value follows the latest resource, so
            // LanguageEffect reads the current answer.
            MutableStateHolder chineseLocale = StateSupport.rememberUpdated(
                    kotlin.jvm.internal.Intrinsics.areEqual(MapUtil.stringResource(R.string.ui_language_code, composer), "zh"), composer);
            boolean languageInvalid = modelBits == 4 | composer.changed(chineseLocale) | composer.changedInstance(context);
            Object rememberedLanguage = composer.rememberedValue();
            if (languageInvalid || rememberedLanguage == empty) {
                rememberedLanguage = new LanguageEffect(viewModel, context, chineseLocale, null, (byte) 8);
                composer.updateRememberedValue(rememberedLanguage);
            }
            ArgListsKt.launchedEffect((TwoArgFunction) rememberedLanguage, composer, unit);
            // A non-null connected-client string opens a dialog showing that string. The else
            // branch opens an empty replace group so the slots that follow stay aligned.
            String deviceValue = (String) selectedDevice.getValue();
            if (deviceValue != null) {
                composer.startReplaceGroup(1810395154);
                Object rememberedDialogFocus = composer.rememberedValue();
                // The focus handle comes from rememberNew only when this slot is empty; otherwise
                // the stored handle is reused.
                FocusRequestHandle dialogFocus = (FocusRequestHandle) (rememberedDialogFocus == empty
                        ? FocusRequestHandle.rememberNew(composer) : rememberedDialogFocus);
                Object rememberedFocusEffect = composer.rememberedValue();
                if (rememberedFocusEffect == empty) {
                    // Created once, holding only dialogFocus, and launched with the Unit key when
                    // the dialog first enters composition.
                    rememberedFocusEffect = new EffectLambda(dialogFocus, null, (byte) 2);
                    composer.updateRememberedValue(rememberedFocusEffect);
                }
                ArgListsKt.launchedEffect((TwoArgFunction) rememberedFocusEffect, composer, unit);
                int dismissInvalid = modelBits != 4 ? 0 : 1;
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissInvalid != 0 || rememberedDismiss == empty) {
                    // The dismiss action is rebuilt only when viewModel's slot reads 4.
                    rememberedDismiss = new MainScreenAction(viewModel, (byte) 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                DialogSupport.alertDialog((ZeroArgFunction) rememberedDismiss,
                        ArgListsKt.composableLambda(1753606532, new DialogButtonContent(dialogFocus, viewModel, (byte) 4), composer),
                        null, null, DialogDefaults.PROPERTIES,
                        ArgListsKt.composableLambda(-2092894328, new DialogTextContent(deviceValue), composer),
                        composer, 221232, 12);
                composer.endReplaceGroup();
            } else {
                // An empty group for the no-dialog case, with its own key, so the two branches
                // keep separate slot layouts.
                composer.startReplaceGroup(1811651181);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1811853673);
            kotlinx.coroutines.flow.StateFlow displayModeFlow = viewModel.getMembership();
            kotlinx.coroutines.flow.StateFlow screenFlow = viewModel.getServerState();
            int displayActionInvalid = modelBits != 4 ? 0 : 1;
            Object rememberedDisplayAction = composer.rememberedValue();
            if (displayActionInvalid != 0 || rememberedDisplayAction == empty) {
                rememberedDisplayAction = new ViewModelAction(viewModel, (byte) 1);
                composer.updateRememberedValue(rememberedDisplayAction);
            }
            ZeroArgFunction displayAction = (ZeroArgFunction) rememberedDisplayAction;
            boolean contextActionInvalid = modelBits == 4 | composer.changedInstance(context);
            Object rememberedContextAction = composer.rememberedValue();
            if (contextActionInvalid || rememberedContextAction == empty) {
                rememberedContextAction = new PairLambda(viewModel, context, (byte) 12);
                composer.updateRememberedValue(rememberedContextAction);
            }
            ZeroArgFunction contextAction = (ZeroArgFunction) rememberedContextAction;
            boolean activityChanged = composer.changedInstance(activity);
            Object rememberedActivityAction = composer.rememberedValue();
            if (activityChanged || rememberedActivityAction == empty) {
                // Captures activity, which may be null, and is rebuilt only when the activity
                // instance changes.
                rememberedActivityAction = new SingleLambda(activity, (byte) 14);
                composer.updateRememberedValue(rememberedActivityAction);
            }
            // displayModeHandler receives the membership and server-state flows plus three
            // actions, each remembered under its own invalidation rule.
            LayoutInfo.displayModeHandler(displayModeFlow, screenFlow, displayAction, contextAction,
                    (ZeroArgFunction) rememberedActivityAction, composer, 0);
            composer.endReplaceGroup();
            MediaPhase currentConnection = (MediaPhase) connectionState.getValue();
            MediaPhase idle = MediaPhase.IDLE;
            boolean connecting;
            // connecting is true for any phase other than IDLE. It selects the connecting layout
            // below and keys the orientation and footer effects.
            if (currentConnection != idle) {
                connecting = true;
            } else {
                connecting = false;
            }
            Object rememberedBlockedSince = composer.rememberedValue();
            if (rememberedBlockedSince == empty) {
                // blockedSince starts at 0 and is handed only to the leave action.
                // unsupportedStrikes starts at 0, is handed to the back action, and keys the
                // strike effect further down.
                rememberedBlockedSince = new LongState(0L);
                composer.updateRememberedValue(rememberedBlockedSince);
            }
            LongState blockedSince = (LongState) rememberedBlockedSince;
            Object rememberedStrikes = composer.rememberedValue();
            if (rememberedStrikes == empty) {
                rememberedStrikes = new CounterState(0);
                composer.updateRememberedValue(rememberedStrikes);
            }
            CounterState unsupportedStrikes = (CounterState) rememberedStrikes;
            // First back handler: enabled when not connecting and a tab other than OVERVIEW is
            // selected. For example, PROFILE with phase IDLE enables it, while OVERVIEW disables
            // it.
            boolean backToOverview = !connecting && (Tab) selectedTab.getValue() != Tab.OVERVIEW;
            boolean tabChanged = composer.changed(selectedTab);
            Object rememberedBackAction = composer.rememberedValue();
            // Rebuilt only when the selectedTab holder changes, since unsupportedStrikes is
            // remembered once.
            if (tabChanged || rememberedBackAction == empty) {
                rememberedBackAction = new PairLambda(selectedTab, unsupportedStrikes, (byte) 13);
                composer.updateRememberedValue(rememberedBackAction);
            }
            LayoutSupport.backHandler(backToOverview, (ZeroArgFunction) rememberedBackAction, composer, 0, 0);
            boolean backToLeave;
            // Second back handler: enabled only when not connecting and at least one of
            // fullscreen, the mirroring flag or a non-idle phase holds.
            if (!connecting) {
                boolean fullscreenNow = isFullscreen(fullscreen);
                boolean balanced = (Boolean) qualityBalanced.getValue();
                MediaPhase connectionNow = (MediaPhase) connectionState.getValue();
                // Throws NullPointerException if the phase state holds null.
                connectionNow.getClass();
                if (fullscreenNow || balanced || connectionNow != idle) {
                    backToLeave = true;
                } else {
                    backToLeave = false;
                }
            } else {
                backToLeave = false;
            }
            boolean leaveInvalid = modelBits == 4 | composer.changedInstance(context);
            Object rememberedLeaveAction = composer.rememberedValue();
            if (leaveInvalid || rememberedLeaveAction == empty) {
                rememberedLeaveAction = new BlockedOverlayAction(viewModel, context, blockedSince, (byte) 4);
                composer.updateRememberedValue(rememberedLeaveAction);
            }
            LayoutSupport.backHandler(backToLeave, (ZeroArgFunction) rememberedLeaveAction, composer, 0, 0);
            // The orientation effect restarts when the fullscreen decision or connecting changes.
            // Its lambda is rebuilt when activity, connecting or the wide-layout flag changes.
            boolean wideLayout = LayoutInfo.isWideLayout(composer);
            Boolean fullscreenKey = shouldShowFullscreen(showFullscreen);
            Boolean connectingKey = connecting;
            boolean orientationInvalid = composer.changedInstance(activity) | composer.changed(connecting) | composer.changed(wideLayout);
            Object rememberedOrientation = composer.rememberedValue();
            if (orientationInvalid || rememberedOrientation == empty) {
                rememberedOrientation = new OrientationEffect(activity, connecting, wideLayout, showFullscreen, null);
                composer.updateRememberedValue(rememberedOrientation);
            }
            ArgListsKt.launchedEffect(fullscreenKey, connectingKey, (TwoArgFunction) rememberedOrientation, composer);
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == empty) {
                // The footer offset animatable starts at 0 and is remembered once. Both footer
                // calls below read it through FooterOffsetLambda.
                rememberedOffset = ComposeRuntime.animatable(0.0F);
                composer.updateRememberedValue(rememberedOffset);
            }
            FloatAnimatable footerOffset = (FloatAnimatable) rememberedOffset;
            Object rememberedWasConnecting = composer.rememberedValue();
            if (rememberedWasConnecting == empty) {
                // wasConnecting starts equal to connecting at first composition and is passed to
                // the offset effect together with the animatable.
                rememberedWasConnecting = StateSupport.mutableStateOf(connecting);
                composer.updateRememberedValue(rememberedWasConnecting);
            }
            MutableStateHolder wasConnecting = (MutableStateHolder) rememberedWasConnecting;
            Boolean connectingOffsetKey = connecting;
            boolean offsetInvalid = composer.changed(connecting) | composer.changedInstance(footerOffset);
            Object rememberedOffsetEffect = composer.rememberedValue();
            if (offsetInvalid || rememberedOffsetEffect == empty) {
                rememberedOffsetEffect = new AnimateOffsetEffect(connecting, footerOffset, wasConnecting, null, (byte) 2);
                composer.updateRememberedValue(rememberedOffsetEffect);
            }
            // Keyed on connecting, so the offset effect restarts on each switch into or out of
            // connecting.
            ArgListsKt.launchedEffect((TwoArgFunction) rememberedOffsetEffect, composer, connectingOffsetKey);
            ZeroArgFunction nodeConstructor = LayoutNode2.nodeFactory;
            // While connecting, only the connecting content and a footer are composed inside a
            // full-size box, and the function returns early. The effects, back handlers and
            // remembered values above still run first, so their slot positions are the same in
            // both branches.
            if (connecting) {
                composer.startReplaceGroup(1815638928);
                WeightedNodeElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                BoxMeasurePolicy policy = BoxLayout.boxMeasurePolicy(topStart, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentLocalMap();
                ModifierChain materialized = ModifierBuilder.materialize(composer, fillMaxSize);
                LayoutNode2.nodeFactory.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(setPolicy, composer, policy);
                ComposerUtils.set(setLocals, composer, locals);
                ComposerUtils.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                ComposerUtils.set(setModifier, composer, materialized);
                // The flags pass the viewModel and inPip slots through unchanged (bits 1-6) and
                // move onRequestPermissions from bits 13-15 down to bits 7-9. For example, 0x4000
                // shifted right by 6 gives 0x100.
                ConnectingScreen.content(viewModel, inPip, onRequestPermissions, composer, dirty & 0x7e | dirty >> 6 & 0x380);
                boolean footerInvalid = composer.changedInstance(footerOffset);
                Object rememberedFooter = composer.rememberedValue();
                if (footerInvalid || rememberedFooter == empty) {
                    rememberedFooter = new FooterOffsetLambda(footerOffset, (byte) 1);
                    composer.updateRememberedValue(rememberedFooter);
                }
                // Passing 1 as defaults makes Footer ignore the null modifier and use
                // ModifierChain.EMPTY.
                Footer(null, (ZeroArgFunction) rememberedFooter, composer, 0, 1);
                composer.endNode();
                composer.endReplaceGroup();
                // The early return must still close the restart group and register a restart
                // lambda, or the group stack would be left unbalanced.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MainScreenLambda(viewModel, inPip, onEnterPip, onPipUserLeaving, onRequestPermissions, changed, (byte) 3);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // An empty replace group with its own key stands in for the connecting branch's group.
            composer.startReplaceGroup(1815820557);
            composer.endReplaceGroup();
            Boolean inPipKey = inPip;
            boolean fullscreenEffectInvalid = inPipBits == 32 | composer.changedInstance(activity);
            Object rememberedFullscreenEffect = composer.rememberedValue();
            if (fullscreenEffectInvalid || rememberedFullscreenEffect == empty) {
                // Rebuilt when inPip's slot reads 32 or the activity instance changes. It is keyed
                // on inPip, so it restarts on each change into or out of PiP.
                rememberedFullscreenEffect = new FullscreenEffect(inPip, activity, showFullscreen, null);
                composer.updateRememberedValue(rememberedFullscreenEffect);
            }
            ArgListsKt.launchedEffect((TwoArgFunction) rememberedFullscreenEffect, composer, inPipKey);
            Object rememberedTabFocus = composer.rememberedValue();
            if (rememberedTabFocus == empty) {
                EnumEntriesList entries = Tab.ENTRIES;
                int capacity;
                // Sized through mapCapacity with a floor of 16. Entries are inserted in Tab
                // declaration order with one FocusRequestHandle per tab, and the map is remembered once.
                Map created = new LinkedHashMap<>((capacity = StringResources.capacityFor(CollectionSupport.sizeOf(entries))) >= 16 ? capacity : 16);
                Iterator iterator = entries.iterator();
                while (true) {
                    EntriesIterator entriesIterator = (EntriesIterator) iterator;
                    if (!entriesIterator.hasNext()) {
                        break;
                    }
                    Object entry = entriesIterator.next();
                    created.put(entry, new FocusRequestHandle());
                }
                composer.updateRememberedValue(created);
                rememberedTabFocus = created;
            }
            Map tabFocus = (Map) rememberedTabFocus;
            Object rememberedOverviewFocus = composer.rememberedValue();
            // Four separate focus handles: overview, profile, settings, and a secondary settings
            // target. Each comes from rememberNew only when its slot is empty.
            FocusRequestHandle overviewFocus = (FocusRequestHandle) (rememberedOverviewFocus == empty
                    ? FocusRequestHandle.rememberNew(composer) : rememberedOverviewFocus);
            Object rememberedProfileFocus = composer.rememberedValue();
            FocusRequestHandle profileFocus = (FocusRequestHandle) (rememberedProfileFocus == empty
                    ? FocusRequestHandle.rememberNew(composer) : rememberedProfileFocus);
            Object rememberedSettingsFocus = composer.rememberedValue();
            FocusRequestHandle settingsFocus = (FocusRequestHandle) (rememberedSettingsFocus == empty
                    ? FocusRequestHandle.rememberNew(composer) : rememberedSettingsFocus);
            Object rememberedSecondaryFocus = composer.rememberedValue();
            FocusRequestHandle settingsSecondaryFocus = (FocusRequestHandle) (rememberedSecondaryFocus == empty
                    ? FocusRequestHandle.rememberNew(composer) : rememberedSecondaryFocus);
            int screenSourceInvalid = modelBits != 4 ? 0 : 1;
            Object rememberedScreenSource = composer.rememberedValue();
            if (screenSourceInvalid != 0 || rememberedScreenSource == empty) {
                // The snapshot flow is rebuilt only when viewModel's slot reads 4.
                // collectWithInitial below gathers its values.
                rememberedScreenSource = ComposeExtras.snapshotFlow(new ScreenStateSource(screenStateFlow, (byte) 1));
                composer.updateRememberedValue(rememberedScreenSource);
            }
            SnapshotFlow screenSource = (SnapshotFlow) rememberedScreenSource;
            ServerState currentScreen = (ServerState) screenStateFlow.getValue();
            // Throws NullPointerException if the server state is null, before it is compared with
            // STOPPED.
            currentScreen.getClass();
            // The initial value shows the settings badge unless the current screen state is
            // Stopped. Later values come from the snapshot flow.
            boolean settingsBadge = (Boolean) ComposeFunctions.collectWithInitial(screenSource,
                    currentScreen != ServerState.STOPPED, composer, 0, 2)
                    .getValue();
            boolean badgeChanged = composer.changed(settingsBadge);
            Object rememberedItems = composer.rememberedValue();
            if (badgeChanged || rememberedItems == empty) {
                EnumEntriesList entries = Tab.ENTRIES;
                ArrayList items = new ArrayList<>(CollectionSupport.sizeOf(entries));
                rememberedItems = items;
                Iterator iterator = entries.iterator();
                while (true) {
                    EntriesIterator entriesIterator = (EntriesIterator) iterator;
                    if (!entriesIterator.hasNext()) {
                        break;
                    }
                    Tab tab = (Tab) entriesIterator.next();
                    items.add(new TabItem(tab.name(), tab.label, tab.icon, settingsBadge && tab == Tab.SETTINGS));
                }
                composer.updateRememberedValue(rememberedItems);
            }
            List tabItems = (List) rememberedItems;
            boolean tabFocusChanged = composer.changed(tabFocus);
            Object rememberedByName = composer.rememberedValue();
            if (tabFocusChanged || rememberedByName == empty) {
                // Re-keys the tab focus map by each tab's name, keeping tabFocus's insertion
                // order. It is rebuilt when the map compares changed.
                LinkedHashMap byName = new LinkedHashMap<>(StringResources.capacityFor(tabFocus.size()));
                rememberedByName = byName;
                for (Map.Entry entry : (Set<Map.Entry>) tabFocus.entrySet()) {
                    byName.put(((Tab) entry.getKey()).name(), entry.getValue());
                }
                composer.updateRememberedValue(rememberedByName);
            }
            Map focusByName = (Map) rememberedByName;
            Object rememberedSelect = composer.rememberedValue();
            if (rememberedSelect == empty) {
                rememberedSelect = new StateFlagLambda(selectedTab, (byte) 1);
                composer.updateRememberedValue(rememberedSelect);
            }
            OneArgFunction onTabSelected = (OneArgFunction) rememberedSelect;
            boolean wide = LayoutInfo.isWideLayout(composer);
            // The sync effect is launched with the Unit key. Its lambda is rebuilt on changes to
            // viewModel, the wide flag, the selectedTab holder or the tabFocus map.
            boolean syncInvalid = modelBits == 4 | composer.changed(wide) | composer.changed(selectedTab) | composer.changedInstance(tabFocus);
            Object rememberedSync = composer.rememberedValue();
            if (syncInvalid || rememberedSync == empty) {
                rememberedSync = new TabSyncEffect(viewModel, wide, settingsSecondaryFocus, tabFocus, overviewFocus, selectedTab, null);
                composer.updateRememberedValue(rememberedSync);
            }
            ArgListsKt.launchedEffect((TwoArgFunction) rememberedSync, composer, unit);
            Object rememberedWasFullscreen = composer.rememberedValue();
            if (rememberedWasFullscreen == empty) {
                // wasFullscreen is seeded with the fullscreen decision at first composition.
                // FullscreenTabEffect holds it and is restarted whenever that decision flips.
                rememberedWasFullscreen = StateSupport.mutableStateOf(shouldShowFullscreen(showFullscreen));
                composer.updateRememberedValue(rememberedWasFullscreen);
            }
            MutableStateHolder wasFullscreen = (MutableStateHolder) rememberedWasFullscreen;
            Boolean fullscreenTabKey = shouldShowFullscreen(showFullscreen);
            boolean restoreInvalid = composer.changed(wide) | composer.changedInstance(tabFocus) | composer.changed(selectedTab);
            Object rememberedRestore = composer.rememberedValue();
            if (restoreInvalid || rememberedRestore == empty) {
                rememberedRestore = new FullscreenTabEffect(wide, tabFocus, overviewFocus, profileFocus, settingsFocus,
                        wasFullscreen, showFullscreen, selectedTab, null);
                composer.updateRememberedValue(rememberedRestore);
            }
            ArgListsKt.launchedEffect((TwoArgFunction) rememberedRestore, composer, fullscreenTabKey);
            Object rememberedFocusTab = composer.rememberedValue();
            if (rememberedFocusTab == empty) {
                // Built once. It captures the focus map, the three tab focus handles and
                // selectedTab.
                rememberedFocusTab = new FocusTabAction(tabFocus, overviewFocus, profileFocus, settingsFocus, selectedTab, null);
                composer.updateRememberedValue(rememberedFocusTab);
            }
            OneArgFunction focusTab = (OneArgFunction) rememberedFocusTab;
            // Keyed on the current strike count, so the strike effect restarts each time
            // unsupportedStrikes changes; for example, going from 0 to 1 relaunches it with
            // focusTab.
            Integer strikes = unsupportedStrikes.getIntValue();
            boolean focusTabChanged = composer.changedInstance(focusTab);
            Object rememberedStrikeEffect = composer.rememberedValue();
            if (focusTabChanged || rememberedStrikeEffect == empty) {
                rememberedStrikeEffect = new StrikeEffect(focusTab, unsupportedStrikes, null, (byte) 5);
                composer.updateRememberedValue(rememberedStrikeEffect);
            }
            ArgListsKt.launchedEffect((TwoArgFunction) rememberedStrikeEffect, composer, strikes);
            StateValue membership = MapUtil.collectAsState(viewModel.getMembership(), composer, 0);
            // gate comes from the view model's membershipGate. When gate is null, the gate is
            // never visible and neither the gate overlay nor the gate's click handling is added.
            ControllerHolder gate = (ControllerHolder) viewModel.membershipGate.getValue();
            boolean gateVisible;
            if (gate != null) {
                MembershipState info = (MembershipState) membership.getValue();
                info.getClass();
                // The quota counts as used up only for non-members whose use has reached the
                // limit. For example, quotaUsed 10 with quotaLimit 10 gives 1, quotaUsed 9 gives
                // 0, and a member always gives 0.
                int quotaUsedUp = !info.isMember && info.quotaUsed >= info.quotaLimit ? 1 : 0;
                int fullscreenIdle = isFullscreen(fullscreen) && !((Boolean) bufferingOverlay.getValue()).booleanValue() ? 1 : 0;
                boolean fullscreenShown = shouldShowFullscreen(showFullscreen);
                int onOverview = currentTab(selectedTab) == Tab.OVERVIEW ? 1 : 0;
                // The gate shows only outside PiP, with the quota used up, fullscreen on without
                // the buffering overlay, and either fullscreen content shown or the OVERVIEW tab
                // selected.
                if (!inPip && quotaUsedUp != 0 && fullscreenIdle != 0 && (fullscreenShown || onOverview != 0)) {
                    gateVisible = true;
                } else {
                    gateVisible = false;
                }
            } else {
                gateVisible = false;
            }
            // Purchase mode means the membership offers at least one pay channel.
            boolean purchaseMode = !((MembershipState) membership.getValue()).payChannels.isEmpty();
            boolean gateEnabled;
            if (gate != null) {
                composer.startReplaceGroup(474449486);
                // gate.enabled is collected only when a gate exists. The two replace groups keep
                // that collection's slot separate from the no-gate case.
                gateEnabled = LayoutSupport.collectFlag(gate.enabled, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1823033415);
                composer.endReplaceGroup();
                gateEnabled = false;
            }
            ModifierChain modifierBase = ModifierChain.EMPTY;
            ModifierChain filled = SizeModifiers.fillMaxSize(modifierBase);
            ModifierChain backgroundModifier = ModifierBuilder.combine(ColorTokens.BACKGROUND, filled);
            // A tap on the background triggers the gate click only when the gate is enabled,
            // visible and in purchase mode; otherwise the background modifier gets no pointer
            // input.
            int gateClickable = gateEnabled && gateVisible && purchaseMode ? 1 : 0;
            boolean gateChanged = composer.changedInstance(gate);
            Object rememberedGateClick = composer.rememberedValue();
            if (gateChanged || rememberedGateClick == empty) {
                // Rebuilt whenever the gate instance changes, including a change to or from null.
                rememberedGateClick = new GateClickAction(gate, (byte) 0);
                composer.updateRememberedValue(rememberedGateClick);
            }
            ZeroArgFunction onGateClick = (ZeroArgFunction) rememberedGateClick;
            backgroundModifier.getClass();
            onGateClick.getClass();
            ModifierChain rootModifier = gateClickable != 0
                    ? ComposeUtil.pointerInput(backgroundModifier, new TouchLambda(onGateClick, (byte) 10)) : backgroundModifier;
            BoxMeasurePolicy rootPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rootLocals = composer.currentLocalMap();
            ModifierChain rootMaterialized = ModifierBuilder.materialize(composer, rootModifier);
            LayoutNode2.nodeFactory.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setPolicy, composer, rootPolicy);
            ComposerUtils.set(setLocals, composer, rootLocals);
            ComposerUtils.setCompositeKeyHash(rootKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, rootMaterialized);
            // The PiP overlay sits at z-index 0, beneath the content at 1 and the footer at 10.
            // controlsVisible is passed in as its controls flag.
            if ((Boolean) showPipOverlay.getValue()) {
                composer.startReplaceGroup(-144319292);
                boolean controlsShown = (Boolean) controlsVisible.getValue();
                ModifierChain overlayModifier = ComposeFunctions.zIndex(SizeModifiers.fillMaxSize(modifierBase), 0.0F);
                int shifted = dirty >> 6;
                // dirty >> 6 moves onEnterPip from bits 7-9 to bits 1-3 and onPipUserLeaving from
                // bits 10-12 to bits 4-6. The constant 0xc00 fills the modifier's slot so it is
                // not compared.
                PipOverlay.show(onEnterPip, onPipUserLeaving, controlsShown, overlayModifier, composer, shifted & 0x70 | (shifted & 0xe | 0xc00), 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-143997357);
                composer.endReplaceGroup();
            }
            // The gate overlay is composed only outside PiP and only when a gate exists. A
            // disposable effect keyed on gateVisible and purchaseMode runs GateVisibilityEffect.
            if (!inPip && gate != null) {
                composer.startReplaceGroup(-142681562);
                Boolean gateVisibleKey = gateVisible;
                Boolean purchaseKey = purchaseMode;
                boolean gateEffectInvalid = composer.changed(gateVisible) | composer.changed(purchaseMode) | composer.changedInstance(gate);
                Object rememberedGateEffect = composer.rememberedValue();
                if (gateEffectInvalid || rememberedGateEffect == empty) {
                    rememberedGateEffect = new GateVisibilityEffect(gateVisible, purchaseMode, gate);
                    composer.updateRememberedValue(rememberedGateEffect);
                }
                ComposeRuntime.disposableEffect(gateVisibleKey, purchaseKey, (OneArgFunction) rememberedGateEffect, composer);
                MutableStateHolder gateState = MapUtil.collectAsState(gate.state, composer, 0);
                ComposeUtil.overlayBox(0.0F,
                        ArgListsKt.composableLambda(-1460532858, new ScreenContentLambda(viewModel, gate, gateVisible, gateState), composer),
                        composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-140239661);
                composer.endReplaceGroup();
            }
            // Outside PiP, the main area is either fullscreen content or the tab layout. In PiP,
            // only the overlay and the footer remain.
            if (!inPip) {
                composer.startReplaceGroup(-139599790);
                if (shouldShowFullscreen(showFullscreen)) {
                    composer.startReplaceGroup(-139724875);
                    // Flags: viewModel's slot stays in bits 1-3, a fixed 0x180 fills the z-indexed
                    // modifier's slot in bits 7-9, and >> 9 moves onRequestPermissions from bits
                    // 13-15 to bits 4-6. For example, 0x4000 becomes 0x20.
                    FullscreenScreen.content(viewModel, onRequestPermissions, ComposeFunctions.zIndex(modifierBase, 1.0F), composer,
                            modelBits | 0x180 | dirty >> 9 & 0x70);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-139290658);
                    Tab current = currentTab(selectedTab);
                    Tab overview = Tab.OVERVIEW;
                    // Edge-to-edge applies only on OVERVIEW with the PiP overlay shown and no
                    // buffering overlay; in that case the row skips the system inset padding.
                    int edgeToEdge = current == overview && ((Boolean) showPipOverlay.getValue()).booleanValue()
                            && !((Boolean) bufferingOverlay.getValue()).booleanValue() ? 1 : 0;
                    boolean compactWidth = ((Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION)).screenWidthDp < 600;
                    PaddingInsets insets = SystemInsets.current(composer);
                    composer.startReplaceGroup(-974281165);
                    ModifierChain rowModifier = ComposeFunctions.zIndex(SizeModifiers.fillMaxSize(modifierBase), 1.0F);
                    if (edgeToEdge == 0) {
                        rowModifier = ModifierBuilder.padding(rowModifier, insets);
                    }
                    // On narrow layouts the row gets a tint element built from the theme's
                    // container and accent colors.
                    if (!wide) {
                        WeakHashMap insetsCache = InsetsCache.CACHE;
                        ThemeColor containerColor = ComposeNodes.colorScheme(composer).containerColor;
                        ThemeColor accentColor = ComposeNodes.colorScheme(composer).accentColor;
                        rowModifier = ElementSupport.append(rowModifier, new TintElement(containerColor, accentColor));
                    }
                    composer.endReplaceGroup();
                    // The row holds the tab row followed by the weighted content box.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(IdleState.start, MutationPolicy.horizontalBiasStart, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocalMap();
                    ModifierChain rowMaterialized = ModifierBuilder.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(setPolicy, composer, rowPolicy);
                    ComposerUtils.set(setLocals, composer, rowLocals);
                    ComposerUtils.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    ComposerUtils.set(setModifier, composer, rowMaterialized);
                    // The tab row receives the focus handles in tabFocus insertion order, plus the
                    // handle matching the current tab. Any tab that is neither OVERVIEW nor
                    // PROFILE maps to settingsFocus. It also gets an updated holder of the current
                    // tab's ordinal.
                    new TabRowContent(new ArrayList<>(focusByName.values()), current == overview ? overviewFocus : current == Tab.PROFILE ? profileFocus : settingsFocus,
                            selectedTab, StateSupport.rememberUpdated(current.ordinal(), composer)).invoke(TabRowScope.INSTANCE, composer, 1);
                    // Weight 1 with fill makes the content box take the row width left over after
                    // the tab row.
                    ModifierChain contentWeight = SizeModifiers.fillMaxSize(new LayoutWeight(1.0F, true));
                    boolean contentInvalid = composer.changedInstance(tabFocus) | composer.changed(selectedTab);
                    Object rememberedContentModifier = composer.rememberedValue();
                    if (contentInvalid || rememberedContentModifier == empty) {
                        // Rebuilt when the tabFocus map or the selectedTab holder changes.
                        rememberedContentModifier = new TabModifierLambda(tabFocus, selectedTab, (byte) 7);
                        composer.updateRememberedValue(rememberedContentModifier);
                    }
                    ModifierChain contentModifier = LayoutSupport.clip(
                            ComposeRuntime.layoutModifier(contentWeight, (OneArgFunction) rememberedContentModifier));
                    BoxMeasurePolicy contentPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                    int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap contentLocals = composer.currentLocalMap();
                    ModifierChain contentMaterialized = ModifierBuilder.materialize(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(setPolicy, composer, contentPolicy);
                    ComposerUtils.set(setLocals, composer, contentLocals);
                    ComposerUtils.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
                    ComposerUtils.set(setModifier, composer, contentMaterialized);
                    ModifierChain columnModifier = SizeModifiers.fillMaxSize(modifierBase);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(IdleState.top, MutationPolicy.verticalBiasStart, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocalMap();
                    ModifierChain columnMaterialized = ModifierBuilder.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(setPolicy, composer, columnPolicy);
                    ComposerUtils.set(setLocals, composer, columnLocals);
                    ComposerUtils.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    ComposerUtils.set(setModifier, composer, columnMaterialized);
                    // The sub-screen header shows only while the buffering overlay is on, the
                    // count is above 0, and a tab other than OVERVIEW is selected. Its action
                    // reaches selectedTab through TabResetAction.
                    if ((Boolean) bufferingOverlay.getValue() && ((Number) bufferCount.getValue()).intValue() > 0
                            && currentTab(selectedTab) != overview) {
                        composer.startReplaceGroup(1765216426);
                        boolean headerInvalid = composer.changed(selectedTab);
                        Object rememberedReset = composer.rememberedValue();
                        if (headerInvalid || rememberedReset == empty) {
                            rememberedReset = new TabResetAction(selectedTab, (byte) 0);
                            composer.updateRememberedValue(rememberedReset);
                        }
                        SubScreenHeader.content(viewModel, (ZeroArgFunction) rememberedReset, composer, modelBits);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1765339434);
                        composer.endReplaceGroup();
                    }
                    ModifierChain tabWeight = SizeModifiers.fillMaxSize(new LayoutWeight(1.0F, true));
                    BoxMeasurePolicy tabPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                    int tabKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap tabLocals = composer.currentLocalMap();
                    ModifierChain tabMaterialized = ModifierBuilder.materialize(composer, tabWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(setPolicy, composer, tabPolicy);
                    ComposerUtils.set(setLocals, composer, tabLocals);
                    ComposerUtils.setCompositeKeyHash(tabKeyHash, composer, setKeyHash, composer);
                    ComposerUtils.set(setModifier, composer, tabMaterialized);
                    // idle is true only when the count is 0, fullscreen is off and the phase is
                    // IDLE. For flags, dirty << 3 moves viewModel from bits 1-3 to TabContent's
                    // second slot (bits 4-6). 0xdb6000 writes 6 into each of the four focus-handle
                    // slots (bits 13-24), so TabContent does not compare those handles itself.
                    TabContent(currentTab(selectedTab), viewModel,
                            ((Number) bufferCount.getValue()).intValue() == 0 && !isFullscreen(fullscreen)
                                    && (MediaPhase) connectionState.getValue() == idle,
                            (Boolean) bufferingOverlay.getValue(), overviewFocus, profileFocus, settingsFocus, settingsSecondaryFocus,
                            tabFocus, focusTab, composer, dirty << 3 & 0x70 | 0xdb6000);
                    // The four endNode calls close the tab box, the column, the content box and
                    // the row, innermost first.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-134524749);
                composer.endReplaceGroup();
            }
            // The footer at z-index 10 draws above the overlay (0) and the content (1). changed is
            // 6 so its modifier slot is not compared.
            ModifierChain footerModifier = ComposeFunctions.zIndex(modifierBase, 10.0F);
            boolean footerInvalid = composer.changedInstance(footerOffset);
            Object rememberedFooter = composer.rememberedValue();
            if (footerInvalid || rememberedFooter == empty) {
                rememberedFooter = new FooterOffsetLambda(footerOffset, (byte) 0);
                composer.updateRememberedValue(rememberedFooter);
            }
            Footer(footerModifier, (ZeroArgFunction) rememberedFooter, composer, 6, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Both exit paths close the restart group. This path registers the restart variant tagged
        // 0; the connecting path uses tag 3.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new MainScreenLambda(viewModel, inPip, onEnterPip, onPipUserLeaving, onRequestPermissions, changed, (byte) 0);
        scope.block = restart;
    }

    /**
     * An unchecked cast of the holder's current value; a value that is not a Tab throws
     * ClassCastException.
     */
    public static final Tab currentTab(MutableStateHolder state) {
        return (Tab) state.getValue();
    }

    /**
     * Unboxes the state's Boolean; a null value throws NullPointerException.
     */
    public static final boolean shouldShowFullscreen(StateValue state) {
        return (Boolean) state.getValue();
    }

    /**
     * The same unboxing as shouldShowFullscreen, applied to the fullscreen state rather than the
     * derived showFullscreen.
     */
    public static final boolean isFullscreen(StateValue state) {
        return (Boolean) state.getValue();
    }

    /**
     * Bit 1 of defaults means "modifier not supplied". The modifier slot is then forced to 6 so it
     * is never compared, and ModifierChain.EMPTY replaces whatever was passed.
     */
    public static final void Footer(ModifierChain modifier, ZeroArgFunction onClick, Composer composer, int changed, int defaults) {
        // Slot 1 (bits 1-3) is the modifier and slot 2 (bits 4-6) is onClick. With mask 0x13 and
        // target 18, the body is skipped only when bit 0 is clear and both slots read unchanged.
        composer.startRestartGroup(2129591610);
        int defaultModifier = defaults & 1;
        int dirty = (defaultModifier != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (defaultModifier != 0) {
                modifier = ModifierChain.EMPTY;
            }
            // FILL_MAX_SIZE is appended after the caller's modifier, so the footer fills its
            // parent in every case.
            ModifierChain filled = modifier.then(SizeModifiers.FILL_MAX_SIZE);
            // The lambda is rebuilt only when onClick's slot reads 32, and it becomes the
            // graphicsLayer block on the filled modifier.
            int clickInvalid = (dirty & 0x70) != 32 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            if (clickInvalid != 0 || remembered == ComposerEmpty.EMPTY) {
                remembered = new FooterTapLambda(onClick, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            // Draws a box with the background color and a rectangle shape over the layered, filled
            // modifier.
            BoxLayout.box(ModifierBuilder.background(GraphicsModifiers.graphicsLayer(filled, (OneArgFunction) remembered),
                    ColorTokens.BACKGROUND, ComposeExtras.RECTANGLE_SHAPE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // modifier may already be EMPTY here, but defaults is passed again, so the restart
            // resolves the modifier the same way.
            scope.block = new FooterRestart(modifier, onClick, changed, defaults);
        }
    }

    /**
     * Composes up to three tab bodies inside one full-size box. Each body appears once its visited
     * entry is TRUE, and only the selected one is active. The method also stamps the switch time,
     * classifies each visit, marks the selected tab visited, and launches the warm-up effect keyed
     * on idle.
     */
    public static final void TabContent(Tab tab, MainViewModel viewModel, boolean idle, boolean bufferingOverlay,
                                        FocusRequestHandle overviewFocus, FocusRequestHandle profileFocus, FocusRequestHandle settingsFocus,
                                        FocusRequestHandle settingsSecondaryFocus, Map tabFocus, OneArgFunction onTabShown,
                                        Composer composer, int changed) {
        composer.startRestartGroup(-534702565);
        int dirty;
        if ((changed & 6) == 0) {
            // The tab slot compares the ordinal, so the same enum constant reads unchanged.
            dirty = (composer.changed(tab.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 from the caller switches viewModel to instance comparison. MainScreen
            // passes its own viewModel bits shifted into this slot.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(idle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(bufferingOverlay) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(overviewFocus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(profileFocus) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(settingsFocus) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(settingsSecondaryFocus) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composer.changed(tabFocus) : composer.changedInstance(tabFocus)) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ((changed & 0x40000000) == 0 ? composer.changed(onTabShown) : composer.changedInstance(onTabShown)) ? 536870912 : 268435456;
        }
        // Ten slots run from bits 1-3 up to bits 28-30. 0x12492493 tests bit 0 and the low bit of
        // each slot, and 0x12492492 is the all-unchanged pattern that lets the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            Object rememberedVisited = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (rememberedVisited == empty) {
                // Only the overview tab is composed up front; the others are composed on first visit.
                Pair[] initial = new Pair[3];
                Tab overviewTab = Tab.OVERVIEW;
                Boolean yes = Boolean.TRUE;
                initial[0] = new Pair(overviewTab, yes);
                Tab profileTab = Tab.PROFILE;
                Boolean no = Boolean.FALSE;
                initial[1] = new Pair(profileTab, no);
                Tab settingsTab = Tab.SETTINGS;
                initial[2] = new Pair(settingsTab, no);
                StateMap created = new StateMap();
                rememberedVisited = created;
                LinkedHashMap entries = new LinkedHashMap<>(StringResources.capacityFor(3));
                ComposeFunctions.putPairs(entries, initial);
                created.putAll(entries);
                composer.updateRememberedValue(rememberedVisited);
            }
            StateMap visited = (StateMap) rememberedVisited;
            Object rememberedSeen = composer.rememberedValue();
            if (rememberedSeen == empty) {
                // seen starts with OVERVIEW only, so the first visit to PROFILE or SETTINGS is not
                // classed as a revisit.
                Tab[] firstSeen = {Tab.OVERVIEW};
                Collection created = new LinkedHashSet<>(StringResources.capacityFor(1));
                created.add(firstSeen[0]);
                composer.updateRememberedValue(created);
                rememberedSeen = created;
            }
            Set seen = (Set) rememberedSeen;
            int tabBits = dirty & 0xe;
            int startInvalid = tabBits == 4 ? 1 : 0;
            Object rememberedStart = composer.rememberedValue();
            if (startInvalid != 0 || rememberedStart == empty) {
                // switchStart is restamped with the current uptime each time the tab slot reads 4
                // (changed) and kept otherwise.
                rememberedStart = SystemClock.uptimeMillis();
                composer.updateRememberedValue(rememberedStart);
            }
            long switchStart = ((Number) rememberedStart).longValue();
            int visitInvalid = tabBits == 4 ? 1 : 0;
            Object rememberedVisit = composer.rememberedValue();
            // Classification runs once per tab change. A tab already in seen is a revisit;
            // otherwise a visited entry of TRUE makes it prewarmed, and anything else is cold. For
            // example, a first switch to PROFILE while its entry is false gives "first visit,
            // cold", and switching back later gives "revisit". The tab is then added to seen.
            if (visitInvalid != 0 || rememberedVisit == empty) {
                if (seen.contains(tab)) {
                    rememberedVisit = "revisit";
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(visited.get(tab), Boolean.TRUE)) {
                    rememberedVisit = "first visit, prewarmed";
                } else {
                    rememberedVisit = "first visit, cold";
                }
                ((Collection) seen).add(tab);
                composer.updateRememberedValue(rememberedVisit);
            }
            String visitKind = (String) rememberedVisit;
            Object tabVisited = visited.get(tab);
            Boolean yes = Boolean.TRUE;
            // Marks the selected tab visited so its body is composed below. The write is skipped
            // when the entry is already TRUE, which avoids a state-map write on every
            // recomposition.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(tabVisited, yes)) {
                visited.put(tab, yes);
            }
            boolean timingInvalid = composer.changed(switchStart) | composer.changed(visitKind);
            int modelBits = dirty & 0x70;
            // The drawn callback is rebuilt when the switch start, the visit kind or viewModel
            // changes.
            boolean drawnInvalid = timingInvalid | (modelBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(viewModel));
            Object rememberedDrawn = composer.rememberedValue();
            if (drawnInvalid || rememberedDrawn == empty) {
                rememberedDrawn = new StaticLambda((byte) 1);
                composer.updateRememberedValue(rememberedDrawn);
            }
            OneArgFunction onTabDrawn = (OneArgFunction) rememberedDrawn;
            // Reads the LongState that MainScaffold provides. A new instance rebuilds the warm-up
            // effect lambda.
            LongState lastSwitch = (LongState) composer.consume(MainScreenKt.LocalTabSwitchTimestamp);
            Boolean idleKey = idle;
            // The warm-up lambda is rebuilt when idle's slot reads 256, lastSwitch changes, or
            // viewModel changes. The effect is keyed on idle, so its coroutine restarts whenever
            // idle flips.
            boolean warmupInvalid = (dirty & 0x380) == 256 | composer.changed(lastSwitch)
                    | (modelBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(viewModel));
            Object rememberedWarmup = composer.rememberedValue();
            if (warmupInvalid || rememberedWarmup == empty) {
                rememberedWarmup = new TabWarmupEffect(idle, lastSwitch, visited, viewModel, null);
                composer.updateRememberedValue(rememberedWarmup);
            }
            ArgListsKt.launchedEffect((TwoArgFunction) rememberedWarmup, composer, idleKey);
            float bottomPadding;
            // Wide layouts pass 24 as bottom padding to the profile and settings bodies; narrow
            // layouts pass 0.
            if (LayoutInfo.isWideLayout(composer)) {
                bottomPadding = 24.0F;
            } else {
                bottomPadding = 0.0F;
            }
            WeightedNodeElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            BoxMeasurePolicy policy = BoxLayout.boxMeasurePolicy(MutationPolicy.TopStartAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            ModifierChain materialized = ModifierBuilder.materialize(composer, fillMaxSize);
            LayoutNode2.nodeFactory.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(MutationPolicy.policyKind7, composer, policy);
            ComposerUtils.set(MutationPolicy.policyKind6, composer, locals);
            Integer keyHashValue = keyHash;
            ComposerUtils.set(MutationPolicy.policyKind8, composer, keyHashValue);
            ComposerUtils.reconcileNode(composer);
            ComposerUtils.set(MutationPolicy.policyKind5, composer, materialized);
            Tab overviewTab = Tab.OVERVIEW;
            // Each tab body below is guarded by its visited entry, so an unvisited tab adds only
            // an empty replace group. A composed body stays in place with active false while
            // another tab is selected, for as long as its entry is TRUE.
            if (kotlin.jvm.internal.Intrinsics.areEqual(visited.get(overviewTab), yes)) {
                composer.startReplaceGroup(-123728640);
                boolean overviewActive;
                if (tab == overviewTab) {
                    overviewActive = true;
                } else {
                    overviewActive = false;
                }
                boolean drawnChanged = composer.changed(onTabDrawn);
                Object rememberedOverviewDrawn = composer.rememberedValue();
                if (drawnChanged || rememberedOverviewDrawn == empty) {
                    rememberedOverviewDrawn = new SingleLambda(onTabDrawn, (byte) 13);
                    composer.updateRememberedValue(rememberedOverviewDrawn);
                }
                // dirty >> 21 moves onTabShown from bits 28-30 to bits 7-9, which is
                // AnimatedTabContent's onShown slot, and 0xc00 fills the content slot. For
                // example, 0x20000000 becomes 0x100.
                AnimatedTabContent(overviewActive, (ZeroArgFunction) rememberedOverviewDrawn, onTabShown,
                        ArgListsKt.composableLambda(-793067775,
                                new OverviewContent(viewModel, bufferingOverlay, overviewActive, overviewFocus), composer),
                        composer, dirty >> 21 & 0x380 | 0xc00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-123297151);
                composer.endReplaceGroup();
            }
            Tab profileTab = Tab.PROFILE;
            if (kotlin.jvm.internal.Intrinsics.areEqual(visited.get(profileTab), yes)) {
                composer.startReplaceGroup(-123219651);
                boolean profileActive;
                if (tab == profileTab) {
                    profileActive = true;
                } else {
                    profileActive = false;
                }
                Boolean profileKey = profileActive;
                boolean activeChanged = composer.changed(profileActive);
                // The profile effect is rebuilt on viewModel or active changes. It is keyed on
                // profileActive, so it restarts when the profile tab is selected or left.
                boolean profileInvalid = (modelBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(viewModel)) | activeChanged;
                Object rememberedProfileEffect = composer.rememberedValue();
                if (profileInvalid || rememberedProfileEffect == empty) {
                    rememberedProfileEffect = new EffectLambda(profileActive, viewModel, null, (byte) 3);
                    composer.updateRememberedValue(rememberedProfileEffect);
                }
                ArgListsKt.launchedEffect((TwoArgFunction) rememberedProfileEffect, composer, profileKey);
                boolean showProfile = tab == profileTab;
                boolean drawnChanged = composer.changed(onTabDrawn);
                Object rememberedProfileDrawn = composer.rememberedValue();
                if (drawnChanged || rememberedProfileDrawn == empty) {
                    rememberedProfileDrawn = new TabTapLambda(onTabDrawn, (byte) 0);
                    composer.updateRememberedValue(rememberedProfileDrawn);
                }
                AnimatedTabContent(showProfile, (ZeroArgFunction) rememberedProfileDrawn, onTabShown,
                        ArgListsKt.composableLambda(81954808,
                                new ProfileContent(tabFocus, bottomPadding, viewModel, tab, profileFocus), composer),
                        composer, dirty >> 21 & 0x380 | 0xc00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-122139487);
                composer.endReplaceGroup();
            }
            Tab settingsTab = Tab.SETTINGS;
            if (kotlin.jvm.internal.Intrinsics.areEqual(visited.get(settingsTab), yes)) {
                composer.startReplaceGroup(-122075100);
                boolean settingsActive = tab == settingsTab;
                boolean drawnChanged = composer.changed(onTabDrawn);
                Object rememberedSettingsDrawn = composer.rememberedValue();
                if (drawnChanged || rememberedSettingsDrawn == empty) {
                    rememberedSettingsDrawn = new TabTapLambda(onTabDrawn, (byte) 1);
                    composer.updateRememberedValue(rememberedSettingsDrawn);
                }
                AnimatedTabContent(settingsActive, (ZeroArgFunction) rememberedSettingsDrawn, onTabShown,
                        ArgListsKt.composableLambda(730182265,
                                new SettingsContent(tabFocus, bottomPadding, viewModel, tab, settingsFocus, settingsSecondaryFocus), composer),
                        composer, dirty >> 21 & 0x380 | 0xc00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-121432191);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabContentRestart(tab, viewModel, idle, bufferingOverlay, overviewFocus, profileFocus,
                    settingsFocus, settingsSecondaryFocus, tabFocus, onTabShown, changed);
        }
    }

    /**
     * Returns a string resource id paired with an optional minute count. Zero or negative input
     * gives the exhausted notice with null; anything else gives the low notice with the remaining
     * minutes.
     */
    public static final Pair quotaNotice(long remainingSeconds) {
        if (remainingSeconds <= 0L) {
            Integer message = R.string.quota_exhausted_notice;
            return new Pair(message, null);
        }
        Integer message = R.string.quota_low_notice;
        // Remaining time in whole minutes, rounded up.
        Integer minutes = (int) (((remainingSeconds < 0L ? 0L : remainingSeconds) + 59L) / 60L);
        // For example, 61 seconds gives (61 + 59) / 60 = 2, 60 gives 1, and 1 gives 1.
        return new Pair(message, minutes);
    }

    /**
     * Returns whether the device declares the picture-in-picture system feature. The answer is
     * cached in the composition, and PackageManager is queried again only when the context
     * compares changed.
     */
    public static final boolean isPictureInPictureSupported(Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        boolean contextChanged = composer.changed(context);
        Object remembered = composer.rememberedValue();
        if (contextChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = context.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
            composer.updateRememberedValue(remembered);
        }
        return (Boolean) remembered;
    }
}
