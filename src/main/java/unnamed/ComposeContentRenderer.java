/*
 * Bundles four captured values with a kind byte and, when invoked with a composer and changed
 * flags, emits one of four composable UI pieces. Kind 0 lays out a full-screen box holding a
 * width-capped column with a title, a notes body that falls back to a default string, a status
 * line and a confirm button carrying the remembered focus handle. Kind 1 wraps child content in a
 * box with a positioned callback and hands a click action to a renderer, and kind 2 forwards
 * everything to SectionRenderer.c. Any other kind draws one selectable row per startup mode. Each
 * node is opened with startReusableNode, filled with policy, locals, key hash and modifier, and
 * closed with endNode, so those calls must stay paired and in order.
 */
package unnamed;

import com.xingyuan.xingmucast.R;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeContentRenderer implements TwoArgFunction {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value takes
     * the startup-mode list.
     */
    public final byte kind;
    /**
     * The four slots carry no fixed type; each kind casts them differently, so their meaning
     * depends entirely on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always sets kind 2. The function goes into third, and the state, config and layout go into
     * first, second and fourth, which is the order case 2 casts them back in. The int argument is
     * not stored.
     */
    public ComposeContentRenderer(ZeroArgFunction zeroArgFunction, ModifierChain contentState, ContentConfig contentConfig, ContentLayout contentLayout, int i) {
        this.kind = (byte) 2;
        this.third = zeroArgFunction;
        this.first = contentState;
        this.second = contentConfig;
        this.fourth = contentLayout;
    }

    /**
     * first is the Composer and second is the changed-flag int. Kinds 0, 1 and the default kind
     * skip their whole body when shouldExecute says so, calling skipToGroupEnd instead. Every kind returns Unit.INSTANCE.
     */
    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                PendingUpdate update = (PendingUpdate) this.first;
                PendingUpdateSource source = (PendingUpdateSource) this.second;
                ZeroArgFunction onConfirm = (ZeroArgFunction) this.third;
                ZeroArgFunction onDismiss = (ZeroArgFunction) this.fourth;
                Composer p = (Composer) first;
                int flag = ((Integer) second).intValue();
                // Only the low two bits of the flags are read: for example flag 2 gives
                // shouldExecute(0, false), flag 3 gives (1, true) and flag 0 gives (0, true).
                if (p.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    ModifierBuilder.ScrollState scrollPosition = ModifierBuilder.S(p);
                    // Remembered values are read back with rememberedValue in call order, and EmptyValues.a
                    // marks a slot not yet filled. Moving, adding or dropping any rememberedValue call in this
                    // body shifts which stored value each later read gets.
                    Object scopeSlot = p.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    if (scopeSlot == empty) {
                        // The value from ArgListsKt.z is stored on the first pass only, so later
                        // passes read the same CoroutineScope back.
                        scopeSlot = ArgListsKt.z(p);
                        p.updateRememberedValue(scopeSlot);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
                    Object focusSlot = p.rememberedValue();
                    if (focusSlot == empty) {
                        focusSlot = ColorFormatter.c(p);
                    }
                    FocusRequestHandle lambda0 = (FocusRequestHandle) focusSlot;
                    Object effectSlot = p.rememberedValue();
                    if (effectSlot == empty) {
                        // Built once around the focus handle and passed to ArgListsKt.g with
                        // Unit.INSTANCE; nothing here compares it for change, so it is never
                        // rebuilt.
                        effectSlot = new ContentHolder(lambda0, null, (byte) 5);
                        p.updateRememberedValue(effectSlot);
                    }
                    ArgListsKt.g((TwoArgFunction) effectSlot, p, Unit.INSTANCE);
                    ModifierChain background = ModifierBuilder.l(SizeModifiers.fillMaxSize(ModifierChain.EMPTY), ((m60) p.consume(ThemeColors.a)).n, LaunchHelper.r);
                    // The non-short-circuit | makes both changed calls run on every pass, keeping
                    // the sequence of slot checks fixed. A new scope or scroll state rebuilds the
                    // KeyEventLambda of kind 3 below.
                    boolean scrollChanged = p.changedInstance(coroutineScope) | p.changed(scrollPosition);
                    Object scrollAction = p.rememberedValue();
                    if (scrollChanged || scrollAction == empty) {
                        scrollAction = new KeyEventLambda(coroutineScope, scrollPosition, (byte) 3);
                        p.updateRememberedValue(scrollAction);
                    }
                    ModifierChain boxModifier = ColorKt.Q(background, (OneArgFunction) scrollAction);
                    BoxMeasurePolicy boxPolicy = BoxLayout.c(MutationPolicy.f, false);
                    // Long.hashCode folds the 64-bit key to an int as the high half XOR the low
                    // half; for a key of 0x100000002 that is 1 ^ 2 = 3.
                    int boxHash = Long.hashCode(p.compoundKeyHash);
                    LocalMap boxScope = p.currentLocalMap();
                    ModifierChain boxMaterialized = ModifierBuilder.I(p, boxModifier);
                    s90.Q.getClass();
                    // Creates a fresh node while inserting and reuses the existing one otherwise.
                    // This box node stays open until the second endNode at the end of the branch,
                    // with the column node nested inside it.
                    p.startReusableNode();
                    if (p.inserting) {
                        p.createNode(LayoutNode2.f0);
                    } else {
                        p.useNode();
                    }
                    // The measure policy, local map, key hash and materialized modifier are set in
                    // this order on the open node; the column below repeats the same sequence.
                    AnimationRunner.U(MutationPolicy.w, p, boxPolicy);
                    AnimationRunner.U(MutationPolicy.v, p, boxScope);
                    AnimationRunner.U(MutationPolicy.x, p, Integer.valueOf(boxHash));
                    AnimationRunner.R(p);
                    AnimationRunner.U(MutationPolicy.u, p, boxMaterialized);
                    // The width is capped at 720 before fillMaxWidth, so the column fills the
                    // available width only up to 720, then gets padding of 32 and 32.
                    ModifierChain columnModifier = OverlayUtils.padding(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(ModifierChain.EMPTY, 0.0f, 720.0f, 1), 1.0f), 32.0f, 32.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(IdleState.d, MutationPolicy.n, p, 6);
                    int columnHash = Long.hashCode(p.compoundKeyHash);
                    LocalMap columnScope = p.currentLocalMap();
                    ModifierChain columnMaterialized = ModifierBuilder.I(p, columnModifier);
                    p.startReusableNode();
                    if (p.inserting) {
                        p.createNode(LayoutNode2.f0);
                    } else {
                        p.useNode();
                    }
                    AnimationRunner.U(MutationPolicy.w, p, columnPolicy);
                    AnimationRunner.U(MutationPolicy.v, p, columnScope);
                    ColorFormatter.x(columnHash, p, MutationPolicy.x, p);
                    AnimationRunner.U(MutationPolicy.u, p, columnMaterialized);
                    String title = MapUtil.V(R.string.forced_update_title, p);
                    TextStyle titleStyle = ((fk4) p.consume(ik4.a)).e;
                    TextComposable.text(title, null, ((m60) p.consume(ThemeColors.a)).o, null, 0L, FontWeight.f, 0L, null, 0L, 0, false, 0, 0, titleStyle, p, 1572864, 0, 131002);
                    ComposeUtils.c(p, SizeModifiers.height(ModifierChain.EMPTY, 16.0f));
                    String body = update.notes;
                    // Null and blank notes are treated alike: notes of three spaces become null
                    // here, and the default body string is shown.
                    if (body == null || StringUtils.isBlank(body)) {
                        body = null;
                    }
                    if (body == null) {
                        body = ColorFormatter.l(p, 786922085, R.string.forced_update_body_default, p, false);
                    } else {
                        // The notes branch opens and closes an empty replace group, so both
                        // branches leave a group at this spot. Its key differs from the number
                        // passed on the default path, so the two cases stay distinct when notes
                        // switch between present and absent.
                        p.startReplaceGroup(786920597);
                        p.endReplaceGroup();
                    }
                    TextStyle bodyStyle = ((fk4) p.consume(ik4.a)).j;
                    long bodyColor = ((m60) p.consume(ThemeColors.a)).o;
                    // Weight 1 with fill false lets the body take the column height left after the
                    // title, spacers, status text and button. scrollPosition and true also go to
                    // ModifierBuilder.V along with this weight.
                    TextComposable.text(body, ModifierBuilder.V(new LayoutWeight(1.0f, false), scrollPosition, true), bodyColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, p, 0, 0, 131064);
                    ComposeUtils.c(p, SizeModifiers.height(ModifierChain.EMPTY, 24.0f));
                    ComposeUtils2.UpdateStatusText(source, p, 0);
                    // Rebuilt whenever the source instance or either callback changes, so the
                    // ViewAction of kind 4 always holds the current three. The | again keeps all
                    // three checks running.
                    boolean actionChanged = p.changedInstance(source) | p.changed(onConfirm) | p.changed(onDismiss);
                    Object confirmAction = p.rememberedValue();
                    if (actionChanged || confirmAction == empty) {
                        confirmAction = new ViewAction(source, onConfirm, onDismiss, (byte) 4);
                        p.updateRememberedValue(confirmAction);
                    }
                    // The button's modifier attaches the remembered focus handle through ColorKt.E
                    // and then dpadFocusable. Its content comes from a UiRenderer of kind 8 over
                    // the same source.
                    ActionButton.button((ZeroArgFunction) confirmAction, ComposeUtils2.dpadFocusable(ColorKt.E(ModifierChain.EMPTY, lambda0), null, 0L, p, 0, 7), false, null, null, null, ArgListsKt.Q(-1697692093, new UiRenderer(source, (byte) 8), p), p, 1572864, 60);
                    // The first endNode closes the column and the second closes the box, in
                    // reverse of the order they were started.
                    p.endNode();
                    p.endNode();
                } else {
                    // Skipping leaves the nodes and remembered values from the last pass as they
                    // were.
                    p.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ModifierChain contentState = (ModifierChain) this.first;
                MutableStateHolder itemStyle = (MutableStateHolder) this.second;
                ComposableBlock childContent = (ComposableBlock) this.third;
                Renderer renderer = (Renderer) this.fourth;
                Composer p2 = (Composer) first;
                int flag2 = ((Integer) second).intValue();
                if (p2.shouldExecute(flag2 & 1, (flag2 & 3) != 2)) {
                    // The ItemTask of kind 6 over itemStyle is made on the first pass only and
                    // then reused; it becomes the onPositioned callback of the item box.
                    Object taskSlot = p2.rememberedValue();
                    if (taskSlot == ComposerEmpty.EMPTY) {
                        taskSlot = new ItemTask(itemStyle, (byte) 6);
                        p2.updateRememberedValue(taskSlot);
                    }
                    ModifierChain itemModifier = LayoutCallbacks.onPositioned(contentState, (OneArgFunction) taskSlot);
                    BoxMeasurePolicy itemPolicy = BoxLayout.c(MutationPolicy.b, true);
                    int itemHash = Long.hashCode(p2.compoundKeyHash);
                    LocalMap itemScope = p2.currentLocalMap();
                    ModifierChain itemMaterialized = ModifierBuilder.I(p2, itemModifier);
                    s90.Q.getClass();
                    p2.startReusableNode();
                    if (p2.inserting) {
                        p2.createNode(LayoutNode2.f0);
                    } else {
                        p2.useNode();
                    }
                    AnimationRunner.U(MutationPolicy.w, p2, itemPolicy);
                    AnimationRunner.U(MutationPolicy.v, p2, itemScope);
                    AnimationRunner.U(MutationPolicy.x, p2, Integer.valueOf(itemHash));
                    AnimationRunner.R(p2);
                    AnimationRunner.U(MutationPolicy.u, p2, itemMaterialized);
                    // The child content is emitted inside the open box with flags 0, before the
                    // renderer call.
                    childContent.invoke(p2, 0);
                    // The ItemClickAction of kind 5 over the same itemStyle is also created once,
                    // then handed to renderer.b with flags 6.
                    Object clickSlot = p2.rememberedValue();
                    if (clickSlot == ComposerEmpty.EMPTY) {
                        clickSlot = new ItemClickAction(itemStyle, (byte) 5);
                        p2.updateRememberedValue(clickSlot);
                    }
                    renderer.b((ZeroArgFunction) clickSlot, p2, 6);
                    // Closes the single box opened above; the child content and renderer output
                    // must stay between these two calls.
                    p2.endNode();
                } else {
                    p2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) this.third;
                ModifierChain contentState2 = (ModifierChain) this.first;
                ContentConfig contentConfig = (ContentConfig) this.second;
                ContentLayout contentLayout = (ContentLayout) this.fourth;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // No skip check runs here. The incoming flag int is unboxed and dropped, and
                // SectionRenderer.c always gets updateChangedFlags(1) together with the four
                // captured values.
                SectionRenderer.c(zeroArgFunction, contentState2, contentConfig, contentLayout, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // The four node keys are held in locals because every row inside the loop writes
                // all four again.
                KindedSelector keyU = MutationPolicy.u;
                KindedSelector keyX = MutationPolicy.x;
                KindedSelector keyV = MutationPolicy.v;
                KindedSelector keyW = MutationPolicy.w;
                StartupMode selected = (StartupMode) this.first;
                FocusRequestHandle lambda02 = (FocusRequestHandle) this.second;
                InteractionSource source2 = (InteractionSource) this.third;
                OneArgFunction action = (OneArgFunction) this.fourth;
                Composer composer2 = (Composer) first;
                int i = ((Integer) second).intValue();
                if (composer2.shouldExecute(i & 1, (i & 3) != 2)) {
                    ColumnMeasurePolicy listPolicy = ColumnPolicies.columnMeasurePolicy(IdleState.c, MutationPolicy.n, composer2, 0);
                    int listHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap listScope = composer2.currentLocalMap();
                    ModifierChain listMaterialized = ModifierBuilder.I(composer2, ModifierChain.EMPTY);
                    s90.Q.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNode2.f0);
                    } else {
                        composer2.useNode();
                    }
                    AnimationRunner.U(keyW, composer2, listPolicy);
                    AnimationRunner.U(keyV, composer2, listScope);
                    AnimationRunner.U(keyX, composer2, Integer.valueOf(listHash));
                    AnimationRunner.R(composer2);
                    AnimationRunner.U(keyU, composer2, listMaterialized);
                    // One replace group wraps the whole loop, so the row count can differ between
                    // passes within a single group. It is closed after the loop and before the
                    // column's endNode.
                    composer2.startReplaceGroup(-476240380);
                    // One row is emitted per mode, in the iteration order of StartupMode.e.
                    for (StartupMode mode : (Iterable<StartupMode>) StartupMode.e) {
                        // Only the selected mode's row gets the focus handle through ColorKt.E;
                        // other rows add ModifierChain.EMPTY. The highlight and IdleState.o both
                        // take the same interaction source.
                        ModifierChain indicated = IdleState.o(IdleState.focusHighlight(SizeModifiers.fillMaxWidth(ModifierChain.EMPTY, 1.0f).then(mode == selected ? ColorKt.E(ModifierChain.EMPTY, lambda02) : ModifierChain.EMPTY), source2, 0L, composer2, 3072, 2), source2);
                        boolean isSelected = mode == selected;
                        SemanticRole role = new SemanticRole(3);
                        // Keyed on the action and the mode's ordinal. Each row keeps its own
                        // ItemStyleAction of kind 2 and rebuilds it only when the callback changes
                        // or a different mode lands in that slot.
                        boolean modeChanged = composer2.changed(action) | composer2.changed(mode.ordinal());
                        Object selectAction = composer2.rememberedValue();
                        if (modeChanged || selectAction == ComposerEmpty.EMPTY) {
                            selectAction = new ItemStyleAction(action, mode, (byte) 2);
                            composer2.updateRememberedValue(selectAction);
                        }
                        // The row modifier gets the selected flag, SemanticRole(3) and the action
                        // through LaunchHelper.P, then padding of 8 and 4.
                        ModifierChain rowModifier = OverlayUtils.padding(LaunchHelper.P(indicated, isSelected, role, (ZeroArgFunction) selectAction), 8.0f, 4.0f);
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(IdleState.b, MutationPolicy.l, composer2, 48);
                        int rowHash = Long.hashCode(composer2.compoundKeyHash);
                        LocalMap rowScope = composer2.currentLocalMap();
                        ModifierChain rowMaterialized = ModifierBuilder.I(composer2, rowModifier);
                        s90.Q.getClass();
                        // Each row is its own node inside the column, closed by the endNode at the
                        // end of the loop body.
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(LayoutNode2.f0);
                        } else {
                            composer2.useNode();
                        }
                        AnimationRunner.U(keyW, composer2, rowPolicy);
                        AnimationRunner.U(keyV, composer2, rowScope);
                        AnimationRunner.U(keyX, composer2, Integer.valueOf(rowHash));
                        AnimationRunner.R(composer2);
                        AnimationRunner.U(keyU, composer2, rowMaterialized);
                        ErrorFormatter.d(mode == selected, null, false, null, composer2, 48);
                        ComposeUtils.c(composer2, SizeModifiers.width(ModifierChain.EMPTY, 8.0f));
                        int titleRes;
                        // Every StartupMode needs a case here. An unmapped value goes to
                        // Assertions.noWhenBranchMatched() and returns null instead of Unit.INSTANCE.
                        switch (StartupModeMappings.$EnumSwitchMapping$0[mode.ordinal()]) {
                            case 1:
                                titleRes = R.string.setting_startup_mode_boot;
                                break;
                            case 2:
                                titleRes = R.string.setting_startup_mode_app;
                                break;
                            case 3:
                                titleRes = R.string.setting_startup_mode_manual;
                                break;
                            default:
                                Assertions.noWhenBranchMatched();
                                return null;
                        }
                        TextComposable.text(MapUtil.V(titleRes, composer2), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                        // Only BOOT gets an 8-wide spacer and the recommended label. Every other
                        // mode opens an empty replace group with a different key, so both branches
                        // leave a group at this spot.
                        if (mode == StartupMode.BOOT) {
                            composer2.startReplaceGroup(2061469328);
                            ComposeUtils.c(composer2, SizeModifiers.width(ModifierChain.EMPTY, 8.0f));
                            MathUtils.k(MapUtil.V(R.string.setting_startup_mode_recommended, composer2), composer2, 0);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(2061645191);
                            composer2.endReplaceGroup();
                        }
                        composer2.endNode();
                    }
                    // Closes the loop's replace group and then the column node; reversing these
                    // two calls would mismatch the nesting.
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ComposeContentRenderer(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
