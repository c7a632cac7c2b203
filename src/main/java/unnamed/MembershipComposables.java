/*
 * Builds the membership overlay UI out of composable functions. renderMembershipPanel collects a
 * StateFlow of MembershipOverlayState and does one of three things: it shows renderMemberCard in
 * beta-group mode, shows the terms dialog, or picks a numbered section and hands the rest to a
 * PlanContentBody lambda. The other functions draw pieces such as plan cards and lists, option
 * rows and lists, the points badge, the info box and the payment option. Each function opens a
 * restart group and folds each argument's changed() result into a dirty bitmask. It skips its body
 * when every slot reports unchanged, and after endRestartGroup it stores a block that calls it
 * again with the same arguments. Remembered values (focus handles, state holders, effects,
 * callbacks) are read from rememberedValue in a fixed order, so the sequence of remember calls in
 * a body must stay the same from one pass to the next.
 */
package unnamed;

import com.xingyuan.xingmucast.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Has no instance members: every function is static and takes the Composer and a changed bitmask
 * as its last two parameters, and the static fields are shared by all of them.
 */
public abstract class MembershipComposables {
    /**
     * Start padding of DimensionUtil.DEFAULT under left-to-right layout; renderOptionRow shifts
     * its flow row left by exactly this amount.
     */
    public static final float DEFAULT_SPACING = DimensionUtil.DEFAULT.startPadding(LayoutDirection2.Ltr);
    /**
     * Assigned 244.0f in the static initializer below rather than inline.
     */
    public static final float PANEL_WIDTH;
    /**
     * One ListStateHolder for the whole process; renderMembershipPanel provides this same instance
     * through ScrollSpecLocal on every call, so all panels share it.
     */
    public static final ListStateHolder HOLDER;

    static {
        int i = ConfigHolder.FLAG;
        PANEL_WIDTH = 244.0f;
        HOLDER = new ListStateHolder();
    }

    /**
     * Draws the beta-group card as an outer full-size column holding a screen header and an inner
     * padded column. The inner column shows optional notice text, the profile info box for members
     * other than UPSELL, and the BetaGroupActions content, which is left out for lifetime members
     * outside feedback mode.
     */
    public static final void renderMemberCard(MembershipOverlayState state, BetaGroupInfo betaGroup, ZeroArgFunction onQrRetry,
                                              FocusRequestHandle style, ZeroArgFunction callback, OneArgFunction onSourceChange,
                                              ZeroArgFunction entries, Composer $composer, int $changed) {
        // Every path through this function must reach the endRestartGroup call at the bottom, so
        // this group stays balanced with it.
        $composer.startRestartGroup(627350024);
        int dirtyInt;
        // Slot 0 (bits 1 to 3) describes state. If the caller already filled the slot (bits 2 or
        // 4), that value is kept; otherwise the composer is asked, by identity when bit 8 is set
        // and by equality when it is not. Example: with $changed 0 and a changed state, dirtyInt
        // becomes 4.
        if (($changed & 6) == 0) {
            dirtyInt = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            dirtyInt = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirtyInt |= (($changed & 0x40) == 0 ? $composer.changed(betaGroup) : $composer.changedInstance(betaGroup)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirtyInt |= $composer.changedInstance(onQrRetry) ? 256 : 128;
        }
        // The modifier is not a parameter and is always ModifierChain.EMPTY, but it still takes
        // slot 3 (bits 10 to 12) so that the skip mask and the bit packing below line up with the
        // callee layout.
        int modifierBits = $changed & 0xc00;
        ModifierChain modifier = ModifierChain.EMPTY;
        if (modifierBits == 0) {
            dirtyInt |= $composer.changed(modifier) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirtyInt |= $composer.changed(style) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirtyInt |= ((0x40000 & $changed) == 0 ? $composer.changed(callback) : $composer.changedInstance(callback)) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirtyInt |= $composer.changedInstance(onSourceChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirtyInt |= $composer.changedInstance(entries) ? 8388608 : 4194304;
        }
        // The mask 0x492493 keeps bit 0 and the unchanged bit of each of the eight slots, and
        // 4793490 is 0x492492. The body is skipped only when bit 0 is clear and every slot carries
        // the unchanged bit. Example: a changed state puts 4 in slot 0, which clears bit 1, so the
        // body runs.
        if ($composer.shouldExecute(dirtyInt & 1, (0x492493 & dirtyInt) != 4793490)) {
            // Slot 4 (bits 13 to 15) holds style; a value of exactly 16384 means style changed on
            // this pass, and only then is the remembered focus effect rebuilt.
            int styleBits = 0xe000 & dirtyInt;
            boolean styleChanged = styleBits == 16384;
            // The FocusRequestEffect captures style when it is created. It is rebuilt only when
            // style changed or the slot is still empty, and runEffect below is keyed on
            // Unit.INSTANCE.
            Object focusEffect = $composer.rememberedValue();
            if (styleChanged || focusEffect == ComposerEmpty.EMPTY) {
                focusEffect = new FocusRequestEffect(style, null, (byte) 11);
                $composer.updateRememberedValue(focusEffect);
            }
            ArgListsKt.runEffect((TwoArgFunction) focusEffect, $composer, Unit.INSTANCE);
            // A null betaGroup counts as not feedback, so the membership screen title is used in
            // that case.
            boolean isFeedback = (betaGroup != null ? betaGroup.kind : null) == MembershipKind.FEEDBACK;
            // True only for lifetime members outside feedback mode. It adds a focusable header so
            // focus has a target, and it removes BetaGroupActions further down.
            boolean buyBonus = !isFeedback && BaseDataContext.memberType(state) == MemberType.LIFETIME_MEMBER;
            String title;
            if (isFeedback) {
                $composer.startReplaceGroup(1982741110);
                title = betaGroup.title;
                // Blank titles are turned into null so that the default feedback title resource is
                // used; for example a title of three spaces shows the default string.
                if (title == null || StringUtils.isBlank(title)) {
                    title = null;
                }
                if (title == null) {
                    title = MapUtil.stringResourceInGroup($composer, 1587981346, R.string.beta_group_feedback_title_default, $composer, false);
                } else {
                    // This empty replace group gives the non-default branch a group of its own, so
                    // the composer sees distinct groups for the two title sources.
                    $composer.startReplaceGroup(1587980044);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            } else {
                title = MapUtil.stringResourceInGroup($composer, 1982851098, R.string.membership_screen_title, $composer, false);
            }
            // The outer column fills the available size and is measured with top arrangement and
            // start alignment.
            WeightedNodeElement fillSize = SizeModifiers.FILL_MAX_SIZE;
            PaintRef top = OverlayUtils.TOP;
            AlignmentSpec start = MutationPolicy.START;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(top, start, $composer, 0);
            // The compound key hash, the current local map and the materialized modifier are all
            // read before startNode, because they are written onto the new or reused node right
            // after it.
            int hash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            ModifierChain contentState = ModifierBuilder.materialize($composer, fillSize);
            SizeModifiers.INSTANCE.getClass();
            $composer.startNode();
            boolean inserting = $composer.inserting;
            ZeroArgFunction constructor = LayoutNode2.nodeFactory;
            // When the composer is inserting, a new layout node is created from nodeFactory;
            // otherwise the existing node at this position is reused. The four set calls that
            // follow refresh policy, locals, key hash and modifier either way.
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            KindedSelector setPolicy = MutationPolicy.policyKind7;
            ComposerUtils.set(setPolicy, $composer, columnPolicy);
            KindedSelector setLocals = MutationPolicy.policyKind6;
            ComposerUtils.set(setLocals, $composer, localMap);
            Integer padding = hash;
            KindedSelector setHash = MutationPolicy.policyKind8;
            ComposerUtils.set(setHash, $composer, padding);
            AnimationRunner.updateKeyHash($composer);
            KindedSelector setModifier = MutationPolicy.policyKind5;
            // The header call after this moves the entries slot (bits 22 to 24) right by 18 into
            // bits 4 to 6, which is slot 1 of ScreenHeader.show, because entries is passed there
            // as the second argument.
            ComposerUtils.set(setModifier, $composer, contentState);
            // Lifetime members get a focusable header so focus has somewhere to land
            ScreenHeader.show(title, entries, null, null,
                    buyBonus ? OverlayUtils.focusable(ColorKt.focusRequester(modifier, style), true, null) : modifier, null,
                    $composer, dirtyInt >> 18 & 0x70, 44);
            // The inner column is padded with 16, 16, 16 and 24 on top of full size, and it nests
            // inside the outer node; the first endNode at the end closes this inner node and the
            // second closes the outer one.
            ModifierChain padded = OverlayUtils.padding(fillSize, 16.0f, 16.0f, 16.0f, 24.0f);
            ColumnMeasurePolicy innerPolicy = ColumnLayouts.measurePolicy(top, start, $composer, 0);
            int innerHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap innerLocalMap = $composer.currentLocalMap();
            ModifierChain innerState = ModifierBuilder.materialize($composer, padded);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(setPolicy, $composer, innerPolicy);
            ComposerUtils.set(setLocals, $composer, innerLocalMap);
            // This node uses setCompositeKeyHash for the key-hash step, where the outer node used
            // a set call followed by updateKeyHash.
            ComposerUtils.setCompositeKeyHash(innerHash, $composer, setHash, $composer);
            ComposerUtils.set(setModifier, $composer, innerState);
            // A null notice resource leaves an empty group and draws nothing. Otherwise the
            // resource is drawn as body text followed by a 16-high spacer.
            Number notice = BaseDataContext.noticeRes(state);
            if (notice == null) {
                $composer.startReplaceGroup(-155149979);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-155149978);
                String text = MapUtil.stringResource(notice.intValue(), $composer);
                TextStyle textStyle = ((TypographyScheme) $composer.consume(TypographyLocal.LOCAL)).body;
                TextComposable.text(text, null, ((m60) $composer.consume(ThemeColors.LOCAL)).a, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, $composer, 0, 0, 131066);
                EntitlementUtilKt.spacer($composer, SizeModifiers.height(modifier, 16.0f));
                $composer.endReplaceGroup();
            }
            // Every member type except UPSELL gets the profile info box and a 16-high spacer;
            // UPSELL gets only an empty group.
            if (BaseDataContext.memberType(state) != MemberType.UPSELL) {
                $composer.startReplaceGroup(-154663464);
                renderInfoBox(BaseDataContext.profileOf(state.profileData), $composer, 0);
                EntitlementUtilKt.spacer($composer, SizeModifiers.height(modifier, 16.0f));
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-154527002);
                $composer.endReplaceGroup();
            }
            // When buyBonus is true the actions are left out entirely. The flag passed after
            // onSourceChange is !isFeedback, so in feedback mode it is false.
            if (!buyBonus) {
                $composer.startReplaceGroup(-154487446);
                // The callee's changed mask is assembled from this one. The betaGroup slot (bits 4
                // to 6) shifts right by 3 into slot 0, while onQrRetry (0x380), style (0xe000),
                // callback (0x70000) and onSourceChange (0x380000) keep their positions because
                // they have the same index in BetaGroupActions.content. Slot 1, purchasable, is
                // left at 0 so the callee checks it itself.
                BetaGroupActions.content(betaGroup, state.purchasable, onQrRetry, null, style, callback, onSourceChange, !isFeedback, $composer,
                        dirtyInt >> 3 & 0xe | dirtyInt & 0x380 | styleBits | 0x70000 & dirtyInt | dirtyInt & 0x380000);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-154122266);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            $composer.endNode();
        } else {
            // On a skipped pass the composer jumps over this group and keeps everything emitted
            // last time, including both nodes.
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. Its block calls the
        // function again with the original arguments and $changed, not with the computed dirtyInt.
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderMemberCardBlock(state, betaGroup, onQrRetry, style, callback, onSourceChange, entries, $changed);
        }
    }

    /**
     * Draws a column 220 wide, centered horizontally, that holds optional text and a button. The
     * points argument is passed to stringResource, so it is a string resource id, not a count.
     */
    public static final void renderPointsBadge(Integer points, int labelRes, FocusRequestHandle focus, FocusRequestHandle extraFocus, ZeroArgFunction onClick,
                                               Composer $composer, int $changed) {
        $composer.startRestartGroup(2034656993);
        // Only slot 0 respects bits supplied by the caller. The other four slots (labelRes, focus,
        // extraFocus, onClick) are always queried, and onClick is compared by identity.
        int dirtyInt = (($changed & 6) == 0 ? $changed | ($composer.changed(points) ? 4 : 2) : $changed) | ($composer.changed(labelRes) ? 32 : 16)
                | ($composer.changed(focus) ? 256 : 128) | ($composer.changed(extraFocus) ? 2048 : 1024)
                | ($composer.changedInstance(onClick) ? 16384 : 8192);
        // The mask 0x2493 covers bit 0 and the unchanged bits of the five slots, and 9362 is
        // 0x2492, so the body is skipped only when all five report unchanged and bit 0 is clear.
        if ($composer.shouldExecute(dirtyInt & 1, (dirtyInt & 0x2493) != 9362)) {
            int flag = ConfigHolder.FLAG;
            ModifierChain modifier = ModifierChain.EMPTY;
            // The column is given a width of 220 and then padded with 4 and 16.
            ModifierChain padded = OverlayUtils.padding(SizeModifiers.width(modifier, 220.0f), 4.0f, 16.0f);
            AlignmentSpec center = MutationPolicy.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(OverlayUtils.CENTER, center, $composer, 54);
            int hash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            ModifierChain contentState = ModifierBuilder.materialize($composer, padded);
            SizeModifiers.INSTANCE.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode2.nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(MutationPolicy.policyKind7, $composer, columnPolicy);
            ComposerUtils.set(MutationPolicy.policyKind6, $composer, localMap);
            Integer hashValue = hash;
            ComposerUtils.set(MutationPolicy.policyKind8, $composer, hashValue);
            AnimationRunner.updateKeyHash($composer);
            ComposerUtils.set(MutationPolicy.policyKind5, $composer, contentState);
            // A null points resource leaves an empty group, so only the button is drawn.
            if (points == null) {
                $composer.startReplaceGroup(986400599);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(986400600);
                String text = MapUtil.stringResource(points.intValue(), $composer);
                TextStyle textStyle = ((TypographyScheme) $composer.consume(TypographyLocal.LOCAL)).label;
                TextComposable.text(text, null, ((m60) $composer.consume(ThemeColors.LOCAL)).s, null, 0L, null, 0L, new Placeholder(3), 0L, 0,
                        false, 0, 0, textStyle, $composer, 0, 0, 130042);
                EntitlementUtilKt.spacer($composer, SizeModifiers.height(modifier, 16.0f));
                $composer.endReplaceGroup();
            }
            // The button is at least 180 wide and gets the focus requester. extraFocus is chained
            // in only when it is non-null. The onClick slot (bits 13 to 15) shifts right by 12
            // into the button's slot 0, and 0x180000 sets both low bits of slot 6, which holds the
            // composableLambda label.
            Buttons.button(onClick,
                    FocusBorders.focusBorder(ColorKt.focusRequester(SizeModifiers.widthIn(modifier, 180.0f, 0.0f, 2), focus)
                            .then(extraFocus != null ? ColorKt.focusRequester(modifier, extraFocus) : modifier), null, 0L, $composer, 0, 7),
                    false, null, null, null, ArgListsKt.composableLambda(-2018704644, new PointsButtonLabel(labelRes), $composer), $composer,
                    dirtyInt >> 12 & 0xe | 0x180000, 60);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PointsBadgeBlock(points, labelRes, focus, extraFocus, onClick, $changed);
        }
    }

    /**
     * Adds a bold headline title, a 12-wide spacer and the described profile text to the caller's
     * current layout, without opening a node of its own.
     */
    public static final void renderMemberInfo(ProfileInfo info, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1429988553);
        int dirtyInt = $changed | ($composer.changed(info) ? 4 : 2);
        // With one slot, the mask 3 checks bit 0 and the unchanged bit; a value of 2 means info is
        // unchanged and nothing is forced, so the body is skipped.
        if ($composer.shouldExecute(dirtyInt & 1, (dirtyInt & 3) != 2)) {
            String titleText = MapUtil.stringResource(R.string.membership_member_title, $composer);
            LocalKey typography = TypographyLocal.LOCAL;
            TextStyle titleStyle = ((TypographyScheme) $composer.consume(typography)).headline;
            FontWeight weight = FontWeight.Bold;
            TextComposable.text(titleText, null, ContentColor.primary($composer), null, 0L, weight, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 1572864, 0, 131002);
            EntitlementUtilKt.spacer($composer, SizeModifiers.width(ModifierChain.EMPTY, 12.0f));
            // The detail line is whatever BaseDataContext.describe produces for info, drawn in
            // body style.
            String detailText = BaseDataContext.describe(info, $composer);
            TextStyle detailStyle = ((TypographyScheme) $composer.consume(typography)).body;
            TextComposable.text(detailText, null, ((m60) $composer.consume(ThemeColors.LOCAL)).s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    detailStyle, $composer, 0, 0, 131066);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            // RenderBlock is given tag 0 here, while renderInfoBox passes tag 1 to the same class.
            scope.block = new RenderBlock(info, $changed, (byte) 0);
        }
    }

    /**
     * Wraps a UiRenderer(info) content lambda in a full-width ContentDefaults.Badge container.
     */
    public static final void renderInfoBox(ProfileInfo info, Composer $composer, int $changed) {
        $composer.startRestartGroup(496771772);
        int dirtyInt = ($composer.changed(info) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(dirtyInt & 1, (dirtyInt & 3) != 2)) {
            ContentDefaults.Badge(SizeModifiers.fillMaxWidth(ModifierChain.EMPTY, 1.0f), 0.0f, false, 0L, null,
                    ArgListsKt.composableLambda(-646591256, new UiRenderer(info, (byte) 9), $composer), $composer, 196614, 30);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderBlock(info, $changed, (byte) 1);
        }
    }

    /**
     * Lays out a flow row shifted left by DEFAULT_SPACING, with 8 spacing in one direction and 4
     * in the other. The content comes from an OptionRowBlock that receives the enabled flag, the
     * click and icon lambdas, the label content and the focus handles.
     */
    public static final void renderOptionRow(boolean enabled, ZeroArgFunction onClick, ZeroArgFunction icon, ZeroArgFunction labelContent, FocusRequestHandle labelColor,
                                             FocusRequestHandle bgColor, FocusRequestHandle borderColor, FocusRequestHandle focusedBorder, FocusRequestHandle badgeColor, Composer composer, int i) {
        composer.startRestartGroup(59463508);
        // Slot 0 respects the caller's bits, onClick and icon are compared by identity, and
        // labelColor, bgColor and badgeColor are compared by equality; their results land in slots
        // 4, 5 and 8.
        int dirty = ((i & 6) == 0 ? (composer.changed(enabled) ? 4 : 2) | i : i) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(icon) ? 256 : 128);
        int dirty2 = ((i & 0x6000) == 0 ? dirty | (composer.changed(labelColor) ? 16384 : 8192) : dirty) | (composer.changed(bgColor) ? 131072 : 65536)
                | (composer.changed(badgeColor) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
            ModifierChain modifier = ModifierChain.EMPTY;
            // When labelColor is non-null it is attached as a focus requester. The resulting
            // modifier is passed into the row content instead of the flow row itself, so focus
            // goes to an element inside the row.
            ModifierChain rowModifier = labelColor != null ? ColorKt.focusRequester(modifier, labelColor) : modifier;
            // Offset by the start padding so the row lines up with the screen edge
            Closer.flowRow(LayoutHelpers.offset(SizeModifiers.fillMaxWidth(modifier, 1.0f), -DEFAULT_SPACING, 0.0f), new SpacedArrangement(8.0f, new ArrangementAlignment((byte) 22)),
                    new SpacedArrangement(4.0f, new ArrangementAlignment((byte) 22)), null, 0, 0,
                    ArgListsKt.composableLambda(-1779056689,
                            new OptionRowBlock(enabled, bgColor, rowModifier, onClick, borderColor, icon, focusedBorder, badgeColor, labelContent), composer),
                    composer, 1572870, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextStyleBlock(enabled, onClick, icon, labelContent, labelColor, bgColor, borderColor, focusedBorder, badgeColor, i);
        }
    }

    /**
     * Entry point of the overlay. It collects state from store and returns early in two cases:
     * beta-group mode, which shows renderMemberCard, and an open terms dialog. Otherwise it
     * chooses a section number, remembers a set of focus handles, runs an initial-focus effect
     * keyed on the section, and provides HOLDER while composing PlanContentBody with all of the
     * derived flags.
     */
    public static final void renderMembershipPanel(kotlinx.coroutines.flow.StateFlow store, OverlayState mode, ProductListState listInfo,
                                                   OneArgFunction onSelectionChanged, OneArgFunction navigateToPlayer, ZeroArgFunction onQrRefresh,
                                                   ModifierChain mod, ZeroArgFunction onBack, FocusRequestHandle callback, ZeroArgFunction style, OneArgFunction entries,
                                                   boolean key, ZeroArgFunction key2, ZeroArgFunction key3, ZeroArgFunction key4, Composer $composer, int dirtyInt) {
        // Calling getClass() on a null reference throws NullPointerException, so these seven
        // arguments must be non-null. The others are not checked here; onBack and key3 are
        // explicitly tested for null further down.
        store.getClass();
        mode.getClass();
        listInfo.getClass();
        onSelectionChanged.getClass();
        navigateToPlayer.getClass();
        onQrRefresh.getClass();
        entries.getClass();
        $composer.startRestartGroup(-458529086);
        // The caller's dirtyInt covers the first ten parameters, with store and mode compared by
        // equality and listInfo by identity. Parameters eleven to fifteen get a second mask,
        // dirtyInt6, which begins at 0 and never receives a caller bit 0.
        int dirtyInt2 = dirtyInt | ($composer.changed(store) ? 4 : 2) | ($composer.changed(mode) ? 32 : 16);
        int dirtyInt3 = dirtyInt2 | ($composer.changedInstance(listInfo) ? 256 : 128);
        int dirtyInt4 = dirtyInt3 | ($composer.changedInstance(onSelectionChanged) ? 2048 : 1024);
        // The 0x180000 and 0x6000000 constants set both low bits of slot 6 (mod) and slot 8
        // (callback), so those two arguments are never compared. On a full pass they are replaced
        // with EMPTY and the remembered focus handle.
        int dirtyInt5 = dirtyInt4 | ($composer.changedInstance(navigateToPlayer) ? 16384 : 8192) | ($composer.changedInstance(onQrRefresh) ? 131072 : 65536)
                | 0x180000 | ($composer.changedInstance(onBack) ? 8388608 : 4194304) | 0x6000000 | ($composer.changed(style) ? 536870912 : 268435456);
        int dirtyInt6 = ($composer.changedInstance(entries) ? 4 : 2) | ($composer.changed(key) ? 32 : 16) | ($composer.changedInstance(key2) ? 256 : 128)
                | ($composer.changedInstance(key3) ? 2048 : 1024) | ($composer.changedInstance(key4) ? 16384 : 8192);
        TwoArgFunction updateBlock;
        ScopeUpdate scope;
        ModifierChain resultModifier;
        FocusRequestHandle resultFocus;
        // The first mask covers bit 0 and ten slots (0x12492493 against 0x12492492), and the
        // second covers five slots (0x2493 against 0x2492). Any slot that does not report
        // unchanged, in either mask, makes the body run.
        if ($composer.shouldExecute(dirtyInt5 & 1, (dirtyInt5 & 0x12492493) != 306783378 || (dirtyInt6 & 0x2493) != 9362)) {
            Object remembered = $composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            // The panel-level focus handle is created only while its remembered slot is empty and
            // is reused on later passes. It also becomes the callback stored in the restart block.
            FocusRequestHandle focusRequester = (FocusRequestHandle) (remembered == empty ? FocusRequestHandle.rememberNew($composer) : remembered);
            // The store slot bits (dirtyInt5 & 0xe) are passed along so the collector knows
            // whether store changed.
            MutableStateHolder uiState = MapUtil.collectAsState(store, $composer, dirtyInt5 & 0xe);
            // Beta-group mode replaces the whole panel with renderMemberCard. Nothing below runs
            // in that case, so none of the later remember calls happen on that pass.
            if (((MembershipOverlayState) uiState.getValue()).mode == MembershipMode.BETA_GROUP) {
                $composer.startReplaceGroup(-2042009110);
                MembershipOverlayState value = (MembershipOverlayState) uiState.getValue();
                BetaGroupInfo betaGroup = ((MembershipOverlayState) uiState.getValue()).betaGroup;
                MembershipState defaultState = MembershipState.DEFAULT;
                // The mask for renderMemberCard is packed by hand. onQrRefresh (slot 5) shifts
                // right by 9 into slot 2; style (slot 9) shifts right by 12 into slot 5; entries
                // (slot 0 of dirtyInt6) shifts left by 18 into slot 6; key4 (slot 4 of dirtyInt6)
                // shifts left by 9 into slot 7. 0x6c08 sets bit 8 for state and both low bits of
                // slots 3 and 4, so inside the card styleBits is 0x6000 and never 16384.
                renderMemberCard(value, betaGroup, onQrRefresh, focusRequester, style, entries, key4, $composer,
                        dirtyInt5 >> 9 & 0x380 | 0x6c08 | dirtyInt5 >> 12 & 0x70000 | dirtyInt6 << 18 & 0x380000 | 0x1c00000 & dirtyInt6 << 9);
                $composer.endReplaceGroup();
                // The early return still closes the restart group, and it installs
                // PlanContentReturnBlock with tag 0 so a restart calls the whole panel again.
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    updateBlock = new PlanContentReturnBlock(store, mode, listInfo, onSelectionChanged, navigateToPlayer, onQrRefresh, onBack, focusRequester,
                            style, entries, key, key2, key3, key4, dirtyInt, (byte) 0);
                    scope.block = updateBlock;
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(-2041680448);
            $composer.endReplaceGroup();
            // A saveable Boolean holder with no inputs, created through a FalseStateFactory that
            // is itself remembered once. It controls whether the terms dialog replaces the panel.
            Object[] noInputs = new Object[0];
            Object termsFactory = $composer.rememberedValue();
            if (termsFactory == empty) {
                termsFactory = new FalseStateFactory((byte) 21);
                $composer.updateRememberedValue(termsFactory);
            }
            MutableStateHolder termsVisible = (MutableStateHolder) MathUtils.rememberSaveable(noInputs, (ZeroArgFunction) termsFactory, $composer, 48);
            // The plan selection is saveable and keyed on the current plans list, so a different
            // plans list gives a fresh holder from StateInit. The factory is rebuilt when the
            // uiState holder itself changes.
            Object[] planInputs = {((MembershipOverlayState) uiState.getValue()).plans};
            boolean stateChanged = $composer.changed(uiState);
            Object selectionFactory = $composer.rememberedValue();
            if (stateChanged || selectionFactory == empty) {
                selectionFactory = new StateInit(uiState, (byte) 15);
                $composer.updateRememberedValue(selectionFactory);
            }
            MutableStateHolder planSelection = (MutableStateHolder) MathUtils.rememberSaveable(planInputs, (ZeroArgFunction) selectionFactory, $composer, 0);
            // termsOpened is a plain remembered Boolean state starting at FALSE. It is shared by
            // the terms dismiss block and the initial-focus effect.
            Object termsOpenedValue = $composer.rememberedValue();
            if (termsOpenedValue == empty) {
                termsOpenedValue = BufferUtil.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(termsOpenedValue);
            }
            MutableStateHolder termsOpened = (MutableStateHolder) termsOpenedValue;
            // While termsVisible holds true, only TermsDialog is composed and the function returns
            // early with a tag-1 return block. The dismiss block receives both termsVisible and
            // termsOpened, and it is rebuilt when termsVisible changes.
            if ((Boolean) termsVisible.getValue()) {
                $composer.startReplaceGroup(-2041130787);
                String termsTitle = MapUtil.stringResource(R.string.about_terms, $composer);
                String termsUrl = MapUtil.stringResource(R.string.about_url_terms, $composer);
                boolean termsChanged = $composer.changed(termsVisible);
                Object onDismiss = $composer.rememberedValue();
                if (termsChanged || onDismiss == empty) {
                    onDismiss = new TermsDismissBlock(termsVisible, termsOpened, (byte) 0);
                    $composer.updateRememberedValue(onDismiss);
                }
                TermsDialog.show(termsTitle, termsUrl, (ZeroArgFunction) onDismiss, $composer, 0);
                $composer.endReplaceGroup();
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    updateBlock = new PlanContentReturnBlock(store, mode, listInfo, onSelectionChanged, navigateToPlayer, onQrRefresh, onBack, focusRequester,
                            style, entries, key, key2, key3, key4, dirtyInt, (byte) 1);
                    scope.block = updateBlock;
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(-2040851136);
            $composer.endReplaceGroup();
            // The sections are chosen in strict priority, and each later flag excludes the earlier
            // ones. The order is: lifetime 0, confirming with key3 4, not logged in with onBack 6,
            // duration member in CompletedState 1, non-empty plans 5, Expired or Error 3, and
            // otherwise 2. Example: a non-lifetime member in ExpiredState with two plans gets
            // section 5; with no plans it gets 3.
            MemberType memberType = BaseDataContext.memberType((MembershipOverlayState) uiState.getValue());
            boolean isLifetime = memberType == MemberType.LIFETIME_MEMBER;
            boolean isDuration = memberType == MemberType.DURATION_MEMBER;
            boolean showConfirm = !isLifetime && key3 != null && mode instanceof ConfirmingState;
            boolean showAction = !isLifetime && onBack != null && mode instanceof NotLoggedInState;
            boolean showCompleted = !isLifetime && !showAction && isDuration && mode instanceof CompletedState;
            boolean showPlans = !isLifetime && !showConfirm && !showAction && !showCompleted && !listInfo.plans.isEmpty();
            boolean showStatus = !isLifetime && !showConfirm && !showAction && !showCompleted && !showPlans
                    && (mode instanceof ExpiredState || mode instanceof ErrorState);
            // Which section of the panel is shown
            int section;
            if (isLifetime) {
                section = 0;
            } else if (showConfirm) {
                section = 4;
            } else if (showAction) {
                section = 6;
            } else if (showCompleted) {
                section = 1;
            } else if (showPlans) {
                section = 5;
            } else if (showStatus) {
                section = 3;
            } else {
                section = 2;
            }
            // Each of the three focus handles has its own remembered slot, so they stay distinct
            // and keep their identity across passes as long as this order of reads is kept.
            Object planFocusValue = $composer.rememberedValue();
            FocusRequestHandle planFocus = (FocusRequestHandle) (planFocusValue == empty ? FocusRequestHandle.rememberNew($composer) : planFocusValue);
            Object buttonFocusValue = $composer.rememberedValue();
            FocusRequestHandle buttonFocus = (FocusRequestHandle) (buttonFocusValue == empty ? FocusRequestHandle.rememberNew($composer) : buttonFocusValue);
            Object noticeFocusValue = $composer.rememberedValue();
            FocusRequestHandle noticeFocus = (FocusRequestHandle) (noticeFocusValue == empty ? FocusRequestHandle.rememberNew($composer) : noticeFocusValue);
            // noticeVisible starts at FALSE. Unlike the terms dialog, the notice dialog is drawn
            // in addition to the panel content, with no early return.
            Object noticeValue = $composer.rememberedValue();
            if (noticeValue == empty) {
                noticeValue = BufferUtil.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(noticeValue);
            }
            MutableStateHolder noticeVisible = (MutableStateHolder) noticeValue;
            if ((Boolean) noticeVisible.getValue()) {
                $composer.startReplaceGroup(-2038994887);
                String notice = ((MembershipOverlayState) uiState.getValue()).notice;
                Object onNoticeDismiss = $composer.rememberedValue();
                if (onNoticeDismiss == empty) {
                    // The dismiss block is created once and holds noticeFocus and noticeVisible,
                    // so closing the dialog can hide it and hand focus back through noticeFocus.
                    onNoticeDismiss = new NoticeDismissBlock(noticeFocus, noticeVisible, (byte) 0);
                    $composer.updateRememberedValue(onNoticeDismiss);
                }
                NoticeDialog.show(dirtyInt6 << 3 & 0x70 | 0x180, (ZeroArgFunction) onNoticeDismiss, entries, $composer, notice);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-2038772896);
                $composer.endReplaceGroup();
            }
            // When the state is not purchasable, planFocus is redirected to buttonFocus. The
            // initial-focus effect and the focus targets then point at the button handle instead
            // of the plan handle.
            if (!((MembershipOverlayState) uiState.getValue()).purchasable) {
                planFocus = buttonFocus;
            }
            Object listFocusValue = $composer.rememberedValue();
            FocusRequestHandle listFocus = (FocusRequestHandle) (listFocusValue == empty ? FocusRequestHandle.rememberNew($composer) : listFocusValue);
            Object actionFocusValue = $composer.rememberedValue();
            FocusRequestHandle actionFocus = (FocusRequestHandle) (actionFocusValue == empty ? FocusRequestHandle.rememberNew($composer) : actionFocusValue);
            Integer sectionKey = section;
            // The effect is rebuilt when key's slot reports changed (exactly 32), when isLifetime
            // or planFocus changed, or when key2's slot reports changed (exactly 256). runEffect
            // is keyed on the section number, so it runs again whenever the section changes.
            boolean effectChanged = (dirtyInt6 & 0x70) == 32 | $composer.changed(isLifetime) | $composer.changed(planFocus) | (dirtyInt6 & 0x380) == 256;
            Object initialFocusEffect = $composer.rememberedValue();
            FocusRequestHandle initialFocus = planFocus;
            if (effectChanged || initialFocusEffect == empty) {
                initialFocusEffect = new InitialFocusEffect(key, isLifetime, initialFocus, buttonFocus, focusRequester, key2, termsOpened, null);
                $composer.updateRememberedValue(initialFocusEffect);
            }
            ArgListsKt.runEffect((TwoArgFunction) initialFocusEffect, $composer, sectionKey);
            // The getClass() call rejects a null plans list before its size is read; more than one
            // plan makes the plan list the primary focus target.
            List plans = ((MembershipOverlayState) uiState.getValue()).plans;
            plans.getClass();
            int size = plans.size();
            boolean hasMultiplePlans = size > 1;
            boolean hasAction = true;
            // hasAction is computed from mode alone and ignores isLifetime. It is true for
            // confirming with key3, not logged in with onBack, completed with a duration member,
            // Expired, or Error.
            if ((!(mode instanceof ConfirmingState) || key3 == null) && (!(mode instanceof NotLoggedInState) || onBack == null)
                    && (!(mode instanceof CompletedState) || !isDuration) && !(mode instanceof ExpiredState) && !(mode instanceof ErrorState)) {
                hasAction = false;
            }
            // Example: three plans in an ExpiredState mode give primary listFocus and secondary
            // actionFocus. A single plan with no action gives primary initialFocus and secondary
            // FocusRequestHandle.DEFAULT.
            FocusRequestHandle primaryTarget = hasMultiplePlans ? listFocus : hasAction ? actionFocus : initialFocus;
            FocusRequestHandle secondaryTarget = hasAction ? actionFocus : hasMultiplePlans ? listFocus : FocusRequestHandle.DEFAULT;
            // On a full pass the restart block stores this remembered handle as callback, not the
            // caller's value.
            resultFocus = focusRequester;
            // HOLDER is provided through ScrollSpecLocal to everything PlanContentBody composes;
            // renderPlanList provides its own ItemSpacingSpec under the same key for its content.
            LocalProvider.provide(ScrollSpecLocal.LOCAL.provides(HOLDER),
                    ArgListsKt.composableLambda(-688940158,
                            new PlanContentBody(key4, isLifetime, resultFocus, memberType, uiState, onQrRefresh, termsVisible, initialFocus, buttonFocus, noticeFocus,
                                    noticeVisible, showConfirm, showAction, showCompleted, showStatus, mode, onSelectionChanged, isDuration, planSelection, key3,
                                    onBack, listInfo, listFocus, actionFocus, section, secondaryTarget, showPlans, primaryTarget, navigateToPlayer), $composer),
                    $composer, 56);
            // After a skipped pass, the restart block keeps the caller's mod and callback. After a
            // full pass, it stores ModifierChain.EMPTY and focusRequester instead.
            resultModifier = ModifierChain.EMPTY;
        } else {
            // On a skipped pass nothing is recomputed, so the caller's mod and callback are passed
            // on unchanged to the restart block.
            $composer.skipToGroupEnd();
            resultModifier = mod;
            resultFocus = callback;
        }
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // PlanContentBlock takes the original dirtyInt. The second mask is rebuilt from scratch on
        // every call, so it is never passed along.
        updateBlock = new PlanContentBlock(store, mode, listInfo, onSelectionChanged, navigateToPlayer, onQrRefresh, resultModifier, onBack, resultFocus, style,
                entries, key, key2, key3, key4, dirtyInt);
        scope.block = updateBlock;
    }

    /**
     * Draws a row of selectable buttons, one per option string, inside a focus group centred on
     * the selected option's handle. Clicks go through OptionSelectBlock and focus changes record
     * the option in a shared pressed-option state.
     */
    public static final void renderOptionList(List options, String selected, boolean enabled, FocusRequestHandle accentColor, OneArgFunction onSelected,
                                              Composer $composer, int $changed) {
        $composer.startRestartGroup(1289026104);
        int dirtyInt = $changed | ($composer.changed(options) ? 4 : 2) | ($composer.changed(selected) ? 32 : 16) | ($composer.changed(enabled) ? 256 : 128)
                | ($composer.changed(accentColor) ? 2048 : 1024) | ($composer.changedInstance(onSelected) ? 16384 : 8192);
        if ($composer.shouldExecute(dirtyInt & 1, (dirtyInt & 0x2493) != 9362)) {
            // The focus list is rebuilt only when the options slot reports changed on this pass,
            // or on the first pass, and it always has one handle per option. Example: three
            // options give three new handles.
            boolean optionsChanged = (dirtyInt & 0xe) == 4;
            Object itemFocus$delegate = $composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            if (optionsChanged || itemFocus$delegate == empty) {
                int size = options.size();
                ArrayList focusList = new ArrayList<>(size);
                itemFocus$delegate = focusList;
                for (int i = 0; i < size; i++) {
                    focusList.add(new FocusRequestHandle());
                }
                $composer.updateRememberedValue(itemFocus$delegate);
            }
            List itemFocus = (List) itemFocus$delegate;
            options.getClass();
            // A selected value missing from options, including a null one, falls back to index 0.
            // An empty options list makes itemFocus.get(0) throw, so at least one option is
            // required.
            int selectedIndex = options.indexOf(selected);
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
            // pressedOption starts at null. It is shared by every item's focus callback and the
            // CoroutineTask effect, which also reads the current selected, enabled and callback
            // values.
            Object pressedIndex$delegate = $composer.rememberedValue();
            if (pressedIndex$delegate == empty) {
                pressedIndex$delegate = BufferUtil.mutableStateOf(null);
                $composer.updateRememberedValue(pressedIndex$delegate);
            }
            MutableStateHolder pressedOption = (MutableStateHolder) pressedIndex$delegate;
            // These holders are refreshed with the latest argument on each pass, so remembered
            // blocks that read through them see current values; a new holder identity still causes
            // those blocks to be rebuilt.
            MutableStateHolder selectedState = BufferUtil.rememberUpdatedState(selected, $composer);
            MutableStateHolder enabledState = BufferUtil.rememberUpdatedState(enabled, $composer);
            MutableStateHolder callbackState = BufferUtil.rememberUpdatedState(onSelected, $composer);
            boolean statesChanged = $composer.changed(selectedState) | $composer.changed(enabledState) | $composer.changed(callbackState);
            Object effect = $composer.rememberedValue();
            if (statesChanged || effect == empty) {
                effect = new CoroutineTask(pressedOption, selectedState, enabledState, callbackState, null, (byte) 9);
                $composer.updateRememberedValue(effect);
            }
            // The effect is keyed on Unit, so the same keyed effect stays in place across passes;
            // replacing the remembered object is the only way it gets new holders.
            ArgListsKt.runEffect((TwoArgFunction) effect, $composer, Unit.INSTANCE);
            SpacedArrangement indicatorShape = new SpacedArrangement(8.0f, new ArrangementAlignment((byte) 22));
            FocusRequestHandle selectedFocus = (FocusRequestHandle) itemFocus.get(selectedIndex);
            ModifierChain modifier = ModifierChain.EMPTY;
            // The row's focus group is tied to the handle of the selected item, so focus entering
            // the row goes to that option.
            ModifierChain groupModifier = MathUtils.focusGroup(modifier, selectedFocus);
            RowMeasurePolicy rowPolicy = Arrangements.rowMeasurePolicy(indicatorShape, MutationPolicy.TOP, $composer, 0);
            int hash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            ModifierChain contentState = ModifierBuilder.materialize($composer, groupModifier);
            SizeModifiers.INSTANCE.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode2.nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(MutationPolicy.policyKind7, $composer, rowPolicy);
            ComposerUtils.set(MutationPolicy.policyKind6, $composer, localMap);
            Integer padding = hash;
            ComposerUtils.set(MutationPolicy.policyKind8, $composer, padding);
            AnimationRunner.updateKeyHash($composer);
            ComposerUtils.set(MutationPolicy.policyKind5, $composer, contentState);
            // The loop sits in one replace group. Remembered callbacks are stored by their
            // position within it, so inserting an option shifts slots, and the changed(option)
            // checks then rebuild the callbacks that moved.
            $composer.startReplaceGroup(-421843520);
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index can only turn negative by overflowing past Integer.MAX_VALUE items;
                // that case throws instead of continuing with a bad index.
                if (index < 0) {
                    ArgListsKt.throwIndexOverflow();
                    throw null;
                }
                String option = (String) item;
                boolean isSelected = index == selectedIndex;
                boolean clickChanged = $composer.changed(option) | $composer.changed(selectedState) | $composer.changed(enabledState) | $composer.changed(callbackState);
                Object onClick = $composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new OptionSelectBlock(option, selectedState, enabledState, callbackState, (byte) 3);
                    $composer.updateRememberedValue(onClick);
                }
                ZeroArgFunction onOptionClick = (ZeroArgFunction) onClick;
                // Each item always gets its own focus handle; the selected item also gets
                // accentColor, so a caller can move focus straight to the current choice.
                ModifierChain itemModifier = ColorKt.focusRequester(modifier, (FocusRequestHandle) itemFocus.get(index));
                if (isSelected) {
                    itemModifier = ColorKt.focusRequester(itemModifier, accentColor);
                }
                // The focus callback depends only on the option string and the shared pressed
                // state, so it is rebuilt only when that item's text changes.
                boolean optionChanged = $composer.changed(option);
                Object onFocus = $composer.rememberedValue();
                if (optionChanged || onFocus == empty) {
                    onFocus = new DragEndAdapter(option, pressedOption, (byte) 17);
                    $composer.updateRememberedValue(onFocus);
                }
                Buttons.selectable(isSelected, onOptionClick,
                        FocusBorders.focusBorder(OneArgFunctionHelper.onFocusChanged(itemModifier, (OneArgFunction) onFocus), Buttons.SHAPE, 0L, $composer, 0, 6), null,
                        ArgListsKt.composableLambda(-2142938521, new OptionLabel(option, (byte) 0), $composer), $composer, 24576, 8);
                index = nextIndex;
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderOptionListBlock(options, selected, enabled, accentColor, onSelected, $changed);
        }
    }

    /**
     * Draws string resource i as label text in the theme colour, 220 wide with 16 padding.
     */
    public static final void renderTitleText(int i, Composer composer, int i2) {
        composer.startRestartGroup(-1937604258);
        int dirty = i2 | (composer.changed(i) ? 4 : 2);
        // One slot: the body is skipped only when the resource id is unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String text = MapUtil.stringResource(i, composer);
            TextStyle textStyle = ((TypographyScheme) composer.consume(TypographyLocal.LOCAL)).label;
            long color = ((m60) composer.consume(ThemeColors.LOCAL)).s;
            int flag = ConfigHolder.FLAG;
            TextComposable.text(text, OverlayUtils.padding(SizeModifiers.width(ModifierChain.EMPTY, 220.0f), 16.0f), color, null, 0L, null, 0L,
                    new Placeholder(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderTitleBlock(i, i2, (byte) 1);
        }
    }

    /**
     * Draws one plan as a rounded (16) clickable card. The top row holds the price and a
     * recommended badge when selected. The bottom row holds the duration and, while focused, an
     * OK-to-select hint; that hint is left out when useDarkText is set and when focusAllowed is
     * false.
     */
    public static final void renderPlanCard(MembershipRecord record, boolean selected, boolean useDarkText, boolean focusAllowed,
                                            ZeroArgFunction onSelect, ZeroArgFunction onLongPress, ModifierChain mod, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1927613504);
        int dirtyInt = $changed | ($composer.changed(record) ? 4 : 2) | ($composer.changed(selected) ? 32 : 16) | ($composer.changed(useDarkText) ? 256 : 128)
                | ($composer.changed(focusAllowed) ? 2048 : 1024) | ($composer.changedInstance(onSelect) ? 16384 : 8192)
                | ($composer.changedInstance(onLongPress) ? 131072 : 65536) | ($composer.changed(mod) ? 1048576 : 524288);
        // The mask 0x92493 covers bit 0 and all seven slots, and 599186 is 0x92492, so the card is
        // skipped only when all seven report unchanged.
        if ($composer.shouldExecute(dirtyInt & 1, (0x92493 & dirtyInt) != 599186)) {
            RoundedShape shape = CornerShapes.rounded(16.0f);
            // isFocused starts at FALSE and is written by the focus callback below; the hint at
            // the end of the bottom row reads it.
            Object isFocused$delegate = $composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            if (isFocused$delegate == empty) {
                isFocused$delegate = BufferUtil.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(isFocused$delegate);
            }
            MutableStateHolder isFocused = (MutableStateHolder) isFocused$delegate;
            long fillColor;
            // useDarkText switches both colours: the selected container fill with the selected
            // border, or the plain container fill with Color.f as the border.
            if (useDarkText) {
                $composer.startReplaceGroup(-1305658380);
                fillColor = BufferUtil.colors($composer).selectedContainer;
            } else {
                $composer.startReplaceGroup(-1305656729);
                fillColor = BufferUtil.colors($composer).container;
            }
            $composer.endReplaceGroup();
            long borderColor;
            if (useDarkText) {
                $composer.startReplaceGroup(-1305654616);
                borderColor = BufferUtil.colors($composer).selectedBorder;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1305653973);
                $composer.endReplaceGroup();
                borderColor = Color.f;
            }
            // The modifier chain is built in order: full width on top of mod, a focus border, a
            // clip to the rounded shape, a background in fillColor, and finally a 1-wide border in
            // borderColor, all sharing the same shape.
            ModifierChain planBg = ColorKt.border(Closer.background(OverlayUtils.clip(
                    FocusBorders.focusBorder(SizeModifiers.fillMaxWidth(mod, 1.0f), shape, 0L, $composer, 3072, 2), shape), fillColor, LocalProvider.RECTANGLE),
                    1.0f, borderColor, shape);
            // The focus callback wraps onSelect and isFocused. It is rebuilt only when onSelect's
            // slot (bits 13 to 15) reports exactly 16384, meaning changed on this pass.
            boolean onSelectChanged = (dirtyInt & 0xe000) == 16384;
            Object onFocus = $composer.rememberedValue();
            if (onSelectChanged || onFocus == empty) {
                onFocus = new DragEndAdapter(onSelect, isFocused, (byte) 16);
                $composer.updateRememberedValue(onFocus);
            }
            // Clickable takes onLongPress as its sixth argument, and 16 by 12 padding goes inside
            // the clickable area.
            ModifierChain content = OverlayUtils.padding(
                    ColorKt.clickable(OneArgFunctionHelper.onFocusChanged(planBg, (OneArgFunction) onFocus), null, null, false, null, onLongPress, 28), 16.0f, 12.0f);
            ColumnMeasurePolicy cardPolicy = ColumnLayouts.measurePolicy(OverlayUtils.TOP, MutationPolicy.START, $composer, 0);
            int hash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            ModifierChain fillNode = ModifierBuilder.materialize($composer, content);
            SizeModifiers.INSTANCE.getClass();
            $composer.startNode();
            boolean inserting = $composer.inserting;
            ZeroArgFunction constructor = LayoutNode2.nodeFactory;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            KindedSelector setPolicy = MutationPolicy.policyKind7;
            ComposerUtils.set(setPolicy, $composer, cardPolicy);
            KindedSelector setLocals = MutationPolicy.policyKind6;
            ComposerUtils.set(setLocals, $composer, localMap);
            Integer padding = hash;
            KindedSelector setHash = MutationPolicy.policyKind8;
            ComposerUtils.set(setHash, $composer, padding);
            AnimationRunner.updateKeyHash($composer);
            KindedSelector setModifier = MutationPolicy.policyKind5;
            ComposerUtils.set(setModifier, $composer, fillNode);
            ShapeRef centerVertically = MutationPolicy.CENTER_VERTICALLY;
            HorizontalArrangement startArrangement = OverlayUtils.START;
            // Both rows use start arrangement with vertical centring; each opens its own child
            // node inside the card column, and each is closed by its own endNode.
            RowMeasurePolicy topRowPolicy = Arrangements.rowMeasurePolicy(startArrangement, centerVertically, $composer, 48);
            int hash2 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap2 = $composer.currentLocalMap();
            ModifierChain modifier = ModifierChain.EMPTY;
            ModifierChain rowModifier = ModifierBuilder.materialize($composer, modifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(setPolicy, $composer, topRowPolicy);
            ComposerUtils.set(setLocals, $composer, localMap2);
            ComposerUtils.setCompositeKeyHash(hash2, $composer, setHash, $composer);
            ComposerUtils.set(setModifier, $composer, rowModifier);
            // record.priceFen is formatted through DateFormatter.format, and the result is
            // inserted into the membership_plan_price string.
            String title = MapUtil.stringResource(R.string.membership_plan_price, new Object[]{DateFormatter.format(record.priceFen)}, $composer);
            TextStyle textStyle = BufferUtil.typography($composer).title;
            FontWeight weight = FontWeight.Bold;
            TextComposable.text(title, null, ContentColor.primary($composer), null, 0L, weight, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 1572864, 0, 131002);
            // The recommended badge appears only when selected is true. It sits 8 after the price
            // and is drawn on a fully rounded badge background with 8 by 4 padding.
            if (selected) {
                $composer.startReplaceGroup(-1968759538);
                EntitlementUtilKt.spacer($composer, SizeModifiers.width(modifier, 8.0f));
                String badgeTitle = MapUtil.stringResource(R.string.membership_plan_recommended_badge, $composer);
                TextStyle badgeTextStyle = BufferUtil.typography($composer).badge;
                long badgeTextColor = ContentColor.primary($composer);
                TextComposable.text(badgeTitle, OverlayUtils.padding(Closer.background(modifier, BufferUtil.colors($composer).badgeBackground, CornerShapes.full()), 8.0f, 4.0f),
                        badgeTextColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, badgeTextStyle, $composer, 0, 0, 131064);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1968254052);
                $composer.endReplaceGroup();
            }
            // This closes the top row before the 4-high spacer, so the spacer and the bottom row
            // are siblings in the card column.
            $composer.endNode();
            EntitlementUtilKt.spacer($composer, SizeModifiers.height(modifier, 4.0f));
            RowMeasurePolicy bottomRowPolicy = Arrangements.rowMeasurePolicy(startArrangement, centerVertically, $composer, 48);
            int hash3 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap3 = $composer.currentLocalMap();
            ModifierChain bottomModifier = ModifierBuilder.materialize($composer, modifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(setPolicy, $composer, bottomRowPolicy);
            ComposerUtils.set(setLocals, $composer, localMap3);
            ComposerUtils.setCompositeKeyHash(hash3, $composer, setHash, $composer);
            ComposerUtils.set(setModifier, $composer, bottomModifier);
            // The duration text has weight 1 without fill, so it takes the free width of the row
            // and pushes the optional hint to the far end.
            String durationText = BaseDataContext.formatDuration(record.durationDays, $composer);
            TextStyle durationStyle = BufferUtil.typography($composer).label;
            long durationColor = BufferUtil.colors($composer).secondaryText;
            if (!(1.0f > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            TextComposable.text(durationText, new LayoutWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, false), durationColor, null, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, durationStyle, $composer, 0, 0, 131064);
            // Hint is only shown while a plan other than the current one has focus
            if ((Boolean) isFocused.getValue() && !useDarkText && focusAllowed) {
                $composer.startReplaceGroup(-1221992696);
                if (!(1.0f > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // The spacer in front of the hint has weight 1 with fill and a minimum width of 8,
                // which keeps at least 8 between the duration and the hint.
                EntitlementUtilKt.spacer($composer, SizeModifiers.widthIn(new LayoutWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 8.0f, 0.0f, 2));
                String pressLabelText = MapUtil.stringResource(R.string.membership_plan_press_ok_to_select, $composer);
                TextStyle selectLabelStyle = BufferUtil.typography($composer).caption;
                TextComposable.text(pressLabelText, null, ContentColor.secondary($composer), null, 0L, null, 0L, null, 0L, 0, false, 1, 0, selectLabelStyle, $composer, 0,
                        24576, 114682);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1221643853);
                $composer.endReplaceGroup();
            }
            // The first call closes the bottom row and the second closes the card column, in the
            // reverse order of the startNode calls.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderPlanBlock(record, selected, useDarkText, focusAllowed, onSelect, onLongPress, mod, $changed);
        }
    }

    /**
     * Works out which plan index to focus first, remembers one focus handle per plan and a scroll
     * state, and builds an item-spacing spec from the current density. It then composes an
     * ItemListContent2 under that spec.
     */
    public static final void renderPlanList(ProductListState listInfo, boolean selected, FocusRequestHandle onSelectionChanged, FocusRequestHandle onSelected,
                                            FocusRequestHandle onButtonSelect, OneArgFunction onBindItemForStates, ModifierChain mod, Composer $composer, int $changed) {
        $composer.startRestartGroup(1211122851);
        int dirtyInt = $changed | ($composer.changedInstance(listInfo) ? 4 : 2) | ($composer.changed(selected) ? 32 : 16)
                | ($composer.changed(onSelectionChanged) ? 256 : 128) | ($composer.changed(onSelected) ? 2048 : 1024)
                | ($composer.changed(onButtonSelect) ? 16384 : 8192) | ($composer.changedInstance(onBindItemForStates) ? 131072 : 65536) | 0x180000;
        ModifierChain resultModifier;
        if ($composer.shouldExecute(dirtyInt & 1, (0x92493 & dirtyInt) != 599186)) {
            List rawPlans = listInfo.plans;
            Long planId = listInfo.selectedPlanId;
            boolean plansChanged = $composer.changed(rawPlans);
            Object itemFocus$delegate = $composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            // The handle list follows the plans list by equality; each rebuild creates one new
            // FocusRequestHandle per plan.
            if (plansChanged || itemFocus$delegate == empty) {
                int size = rawPlans.size();
                ArrayList focusList = new ArrayList<>(size);
                itemFocus$delegate = focusList;
                for (int i = 0; i < size; i++) {
                    focusList.add(new FocusRequestHandle());
                }
                $composer.updateRememberedValue(itemFocus$delegate);
            }
            List itemFocus = (List) itemFocus$delegate;
            // The search stops at the first plan whose id equals selectedPlanId, and a null
            // selectedPlanId never matches. Example: ids 10, 20, 30 with selectedPlanId 20 give 1;
            // selectedPlanId 99 runs off the end, gives -1, and then index 0.
            Iterator iterator = rawPlans.iterator();
            int found = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    found = -1;
                    break;
                }
                long id = ((MembershipRecord) iterator.next()).id;
                if (planId != null && id == planId.longValue()) {
                    break;
                }
                found++;
            }
            int index = found < 0 ? 0 : found;
            // pressedPlan starts at null and is shared by the StateCollector effect and the list
            // content, while the four updated holders let the effect read the current id,
            // selection, plans and bind callback.
            Object pressed$delegate = $composer.rememberedValue();
            if (pressed$delegate == empty) {
                pressed$delegate = BufferUtil.mutableStateOf(null);
                $composer.updateRememberedValue(pressed$delegate);
            }
            MutableStateHolder pressedPlan = (MutableStateHolder) pressed$delegate;
            MutableStateHolder idState = BufferUtil.rememberUpdatedState(planId, $composer);
            MutableStateHolder selectedState = BufferUtil.rememberUpdatedState(selected, $composer);
            MutableStateHolder plansState = BufferUtil.rememberUpdatedState(rawPlans, $composer);
            MutableStateHolder bindState = BufferUtil.rememberUpdatedState(onBindItemForStates, $composer);
            boolean statesChanged = $composer.changed(idState) | $composer.changed(selectedState) | $composer.changed(plansState) | $composer.changed(bindState);
            Object effect = $composer.rememberedValue();
            if (statesChanged || effect == empty) {
                effect = new StateCollector(pressedPlan, idState, selectedState, plansState, bindState, null, (byte) 3);
                $composer.updateRememberedValue(effect);
            }
            // Keyed on Unit, so the effect only takes new holders when the remembered object is
            // replaced, which happens when any holder identity changes.
            ArgListsKt.runEffect((TwoArgFunction) effect, $composer, Unit.INSTANCE);
            ModifierBuilder.ScrollState scrollState = Closer.rememberScrollState($composer);
            long focusBorder = ((m60) $composer.consume(ThemeColors.LOCAL)).a;
            // ITEM_SPACING is converted to pixels with the current LocalDensity.
            float spacingPx = ((Density3) $composer.consume(LocalDensity.DENSITY)).toPx(SpacingTokens.ITEM_SPACING);
            boolean spacingChanged = $composer.changed(spacingPx);
            Object holder = $composer.rememberedValue();
            // The ItemSpacingSpec is rebuilt whenever the pixel value of the item spacing changes,
            // for example under a new screen density.
            if (spacingChanged || holder == empty) {
                holder = new ItemSpacingSpec(spacingPx);
                $composer.updateRememberedValue(holder);
            }
            ItemSpacingSpec densityController = (ItemSpacingSpec) holder;
            // This provides the ItemSpacingSpec under the same ScrollSpecLocal key that
            // renderMembershipPanel uses for HOLDER, so the list content sees the spec rather than
            // HOLDER.
            LocalProvider.provide(ScrollSpecLocal.LOCAL.provides(densityController),
                    ArgListsKt.composableLambda(-99448477,
                            new ItemListContent2(scrollState, focusBorder, onSelected, itemFocus, index, rawPlans, selected, onSelectionChanged, pressedPlan, onButtonSelect),
                            $composer),
                    $composer, 56);
            resultModifier = ModifierChain.EMPTY;
        } else {
            $composer.skipToGroupEnd();
            resultModifier = mod;
        }
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListRecomposer(listInfo, selected, onSelectionChanged, onSelected, onButtonSelect, onBindItemForStates, resultModifier, $changed);
        }
    }

    /**
     * Draws the payment area in a full-width Badge container through PaymentOptionBlock. It
     * resolves the channel, keeps the last scan screen visible while idle, and marks compact
     * layouts for scan, expired and error states.
     */
    public static final void renderPaymentOption(OverlayState hy, OneArgFunction navigateToOrder, boolean isSyncing, List menuItems, MutableStateHolder focusBorder, ModifierChain mod,
                                                 FocusRequestHandle focusedBgColor, ZeroArgFunction onUp, ZeroArgFunction onDown, ZeroArgFunction onLeft, FocusRequestHandle borderColor,
                                                 FocusRequestHandle textColor, float iconSize, Composer composer, int i) {
        OverlayState dangbeiState = hy;
        composer.startRestartGroup(1093413895);
        int dirtyInt = i | (composer.changed(hy) ? 4 : 2) | (composer.changedInstance(navigateToOrder) ? 32 : 16) | (composer.changed(isSyncing) ? 256 : 128)
                | (composer.changed(menuItems) ? 2048 : 1024) | (composer.changed(focusBorder) ? 16384 : 8192) | (composer.changed(mod) ? 131072 : 65536)
                | (composer.changed(focusedBgColor) ? 1048576 : 524288) | (composer.changedInstance(onUp) ? 8388608 : 4194304)
                | (composer.changedInstance(onDown) ? 67108864 : 33554432) | (composer.changedInstance(onLeft) ? 536870912 : 268435456);
        // The second mask holds borderColor, textColor and iconSize. 0x36 sets both low bits of
        // slots 0 and 1, so only iconSize is compared.
        int dirty2 = (composer.changed(iconSize) ? 256 : 128) | 0x36;
        boolean notCompact = false;
        // Ten slots in the first mask and three in the second; the masked second word equals 146
        // (0x92) only when all three slots report unchanged.
        if (composer.shouldExecute(dirtyInt & 1, (0x12492493 & dirtyInt) != 306783378 || (dirty2 & 0x93) != 146)) {
            boolean isScan = hy instanceof ScanToPayState;
            ScanToPayState scanState;
            if (isScan) {
                scanState = (ScanToPayState) hy;
            } else {
                scanState = null;
            }
            // In a scan state the channel comes from that state. Otherwise it is the current value
            // of the focusBorder holder, which the code casts to String.
            String actualMethod = scanState != null ? scanState.channel : (String) focusBorder.getValue();
            // The tracker is remembered once and its field is written directly during composition.
            // It is not observable state, so changing it does not trigger recomposition.
            Object scanStore = composer.rememberedValue();
            if (scanStore == ComposerEmpty.EMPTY) {
                scanStore = new ScanStateHolder();
                composer.updateRememberedValue(scanStore);
            }
            ScanStateHolder tracker = (ScanStateHolder) scanStore;
            // Keep showing the last scan screen while idle
            if (isScan) {
                // Example: a scan state A sets lastScan to A. A later idle pass leaves it as A,
                // and any non-idle, non-scan state clears it.
                tracker.lastScan = (ScanToPayState) hy;
            } else if (!(hy instanceof IdleState)) {
                tracker.lastScan = null;
            }
            // While idle with a remembered scan, the remembered scan is displayed; otherwise the
            // current state is displayed. Example: scan A, then idle, shows A; then expired shows
            // expired; then idle again shows idle, because lastScan was cleared.
            OverlayState displayState = tracker.lastScan;
            hy.getClass();
            if (!(hy instanceof IdleState) || displayState == null) {
                displayState = dangbeiState;
            }
            // True only when the displayed state is a scan whose channel equals the same literal
            // that payDescription tests.
            boolean isDangbeiLoading = displayState instanceof ScanToPayState && ((ScanToPayState) displayState).channel.equals("DANGBEI");
            // isCompact is taken from the current state, not the displayed one, so an idle pass
            // that still shows the last scan is not compact.
            boolean isCompact = hy instanceof ScanToPayState || hy instanceof ExpiredState || hy instanceof ErrorState ? true : notCompact;
            ContentDefaults.Badge(SizeModifiers.fillMaxWidth(mod, 1.0f), 0.0f, false, 0L, null,
                    ArgListsKt.composableLambda(-1742229669,
                            new PaymentOptionBlock(iconSize, displayState, isDangbeiLoading, isSyncing, actualMethod, menuItems, isCompact, borderColor, focusBorder,
                                    navigateToOrder, hy, onDown, textColor, focusedBgColor, onUp, onLeft),
                            composer),
                    composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BoundInvokeAdapter(hy, navigateToOrder, isSyncing, menuItems, focusBorder, mod, focusedBgColor, onUp, onDown, onLeft, borderColor,
                    textColor, iconSize, i);
        }
    }

    /**
     * Returns the membership_pay_desc string with a channel label filled in. A null channel throws
     * at getClass().
     */
    public static final String payDescription(String channel, Composer composer) {
        channel.getClass();
        String channelLabel;
        // The channel literal has its own string resource, read through stringResourceInGroup;
        // every other channel gets the label from BaseDataContext.channelName in a separately
        // keyed replace group, so the two branches never share a group.
        if (channel.equals("DANGBEI")) {
            channelLabel = MapUtil.stringResourceInGroup(composer, 933376899, R.string.membership_dangbei_scan_apps, composer, false);
        } else {
            composer.startReplaceGroup(933378758);
            channelLabel = BaseDataContext.channelName(channel, composer);
            composer.endReplaceGroup();
        }
        return MapUtil.stringResource(R.string.membership_pay_desc, new Object[]{channelLabel}, composer);
    }
}
