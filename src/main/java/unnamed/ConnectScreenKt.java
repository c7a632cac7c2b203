/*
 * Draws a cast-connection guide as composable UI: a PIN display with a key icon, a receiver status
 * row, numbered connection steps with two transport method cards, and the container that picks
 * between these layouts by server state. Each composable function records in a bit mask which
 * arguments changed, lets the composer skip its body, and on exit stores a block holding its
 * arguments so the composer can run it again. Layout nodes are opened with startReusableNode,
 * filled in a fixed order (measure policy, local map, key hash, modifier) and closed with endNode,
 * so each open must pair with exactly one close. CastMethodSteps reformats step strings and passes
 * them into StepContainer and TransportMethodCard; RecommendedBadge and StepContainer share
 * dimmedTextColor.
 */
package unnamed;

import com.xingyuan.xingmucast.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** Kotlin file facade for cast connection guide. */
public abstract class ConnectScreenKt {
    /**
     * Diameter of the numbered circle in StepContainer. CastMethodSteps also adds 12 to it, giving
     * a start indent of 46, so the method cards begin past that circle.
     */
    public static final float PIN_BOX_SIZE = 34f;
    /**
     * Used as the size of the bullet dot in TransportMethodCard and inside that dot's vertical
     * centring offset.
     */
    public static final float PIN_BOX_SPACING = 6f;
    /**
     * Text size merged into the badge style in RecommendedBadge.
     */
    public static final long PIN_TEXT_SIZE = AnimationRunner.sp(10);
    /**
     * Second size merged into the badge style in RecommendedBadge, next to PIN_TEXT_SIZE.
     */
    public static final long HINT_TEXT_SIZE = AnimationRunner.sp(12);
    /**
     * Passed unchanged to TextStyle.merge for both the card description style and the SubtitleText
     * style.
     */
    public static final int MODIFIER_FLAGS = 66305;
    /**
     * Built with AnimationRunner.sp, like the sizes above. It is passed to Timing.colorOf together
     * with the title's font size in ServerStatusWithDevice.
     */
    public static final long PIN_TIMEOUT_MS = AnimationRunner.sp(30);
    /**
     * Matches each run of Unicode letters or digits. CastMethodSteps applies it only to text
     * outside corner brackets.
     */
    public static final AnimationTarget WORD_REGEX = new AnimationTarget("[\\p{L}\\p{N}]+");

    /**
     * Shows the cast PIN next to a key icon and its label. When available is false, only a
     * placeholder surface is drawn. Otherwise a pinCode of 0 shows the "none" text, and any other
     * value is drawn zero-padded, optionally with a hint. Each argument owns a 3-bit slot in
     * flags: available uses bits 1–3, pinCode 4–6, pinStyle 7–9 and showHint 10–12. An unchanged
     * value sets the slot's low bit (2, 16, 128 or 1024), and a changed value sets the bit above
     * it.
     */
    public static final void PinDigitBoxes(boolean available, int pinCode, TextStyle pinStyle, boolean showHint, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-2045614264);
        // changedFlags from the caller is merged in, so any slot the caller has already filled
        // keeps its bits alongside the freshly computed ones.
        int flags = (composer.changed(available) ? 4 : 2) | changedFlags | (composer.changed(pinCode) ? 32 : 16) | (composer.changed(pinStyle) ? 256 : 128);
        // Bit 8 of defaultFlags means showHint was omitted. Its slot then gets 3072, both lower
        // bits, and the value is forced to true inside the body. If the caller has already filled
        // the slot, changed() is not called for it.
        if ((defaultFlags & 8) != 0) {
            flags |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            flags |= composer.changed(showHint) ? 2048 : 1024;
        }
        // The mask 1171 keeps bit 0 and each slot's low bit; 1170 is the pattern for all four
        // slots unchanged. Example: available changed (4), pinCode unchanged (16), pinStyle
        // unchanged (128) and showHint defaulted (3072) give 3220. Masked, that is 1168, which
        // differs from 1170, so the comparison passed to shouldExecute is true.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            if ((defaultFlags & 8) != 0) {
                // Default for an omitted showHint. It is applied only on the path that actually
                // draws.
                showHint = true;
            }
            // Unavailable case: one surface is drawn with the default corner shape, field r of the
            // value read through ThemeColors.primaryKey, and placeholder content. The restart
            // group is then closed early.
            if (!available) {
                composer.startReplaceGroup(396573976);
                SurfaceKt.Surface(
                    null,
                    CornerShapes.createDefaultShape(),
                    ((m60) composer.consume(ThemeColors.primaryKey)).r,
                    0L,
                    0.0f,
                    null,
                    SurfaceContent.placeholderContent,
                    composer,
                    12582912,
                    121);
                composer.endReplaceGroup();
                // Because this path returns early, the restart block is registered here with tag
                // 0. The normal exit registers the same arguments with tag 1.
                ScopeUpdate endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block =
                        new PinCodeSectionBlock(
                            available,
                            pinCode,
                            pinStyle,
                            showHint,
                            changedFlags,
                            defaultFlags,
                            (byte) 0);
                }
                return;
            }
            // An empty replace group with its own key marks the available branch, so the two
            // branches occupy distinct groups.
            composer.startReplaceGroup(397375450);
            composer.endReplaceGroup();
            // Outer node of the available case. It holds the icon-and-label node, a spacer and the
            // PIN text, and is closed by the final endNode of this branch.
            ColumnMeasurePolicy columnMeasurePolicy = 
                ColumnPolicies.columnMeasurePolicy(
                    OverlayUtils.rowKey, 
                    MutationPolicy.verticalBiasCenter, 
                    composer, 
                    48);
            // The key hash and local map are read before the node starts and written into it
            // afterwards through the policyKind setters.
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain modifier = 
                ModifierBuilder.materialize(
                    composer, 
                    ModifierChain.EMPTY);
            // getClass() throws a NullPointerException here if the factory is null, before any
            // node is started.
            LayoutNode2.nodeFactory.getClass();
            composer.startReusableNode();
            // While inserting, a new node is created from the factory. On recomposition, the node
            // already at this position is reused instead.
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(
                MutationPolicy.policyKind7, 
                composer, 
                columnMeasurePolicy);
            ComposerUtils.set(
                MutationPolicy.policyKind6, 
                composer, 
                localMap);
            Integer hashInt = hash;
            ComposerUtils.set(
                MutationPolicy.policyKind8, 
                composer, 
                hashInt);
            ComposerUtils.reconcileNode(composer);
            ComposerUtils.set(
                MutationPolicy.policyKind5, 
                composer, 
                modifier);
            // Inner node that stacks the key icon over the label. It is closed right after the
            // label text, before the PIN text is added.
            RowMeasurePolicy columnContent = 
                ColumnFactory.createColumn(
                    OverlayUtils.columnKey, 
                    MutationPolicy.horizontalBiasCenter, 
                    composer, 
                    48);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            ModifierChain materialized = 
                ModifierBuilder.materialize(
                    composer, 
                    ModifierChain.EMPTY
                );
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(
                MutationPolicy.policyKind7, 
                composer, 
                columnContent);
            ComposerUtils.set(
                MutationPolicy.policyKind6, 
                composer, 
                localMap2);
            // Same key-hash slot as the outer node's policyKind8 write, set here through
            // setCompositeKeyHash.
            ComposerUtils.setCompositeKeyHash(
                hash2, 
                composer, 
                MutationPolicy.policyKind8, 
                composer
            );
            ComposerUtils.set(
                MutationPolicy.policyKind5, 
                composer, 
                materialized);
            // The key icon is built on first use and stored in the static Coroutines.cachedIcon.
            // Every later composition reuses that vector instead of rebuilding the path.
            VectorIcon deviceFiveIcon = Coroutines.cachedIcon;
            if (deviceFiveIcon == null) {
                PathPainter builder = new PathPainter("Filled.Key", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i5 = HintElement.value;
                PaintStyle paintStyle = new PaintStyle(Color.Black);
                // The path has two closed subpaths on a 24 by 24 viewport: the key outline
                // starting at (21,10), and a circle of radius 3 centred at (7,12), traced from
                // (7,15) through (4,12), (7,9) and (10,12).
                PathBuilder pathBuilder = new PathBuilder((byte) 1);
                pathBuilder.moveTo(21.0f, 10.0f);
                pathBuilder.horizontalLineTo(-8.35f);
                pathBuilder.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f);
                pathBuilder.relativeCurveTo(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
                pathBuilder.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
                pathBuilder.relativeCurveTo(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
                pathBuilder.verticalLineTo(13.0f);
                pathBuilder.lineToRelative(2.0f, 2.0f);
                pathBuilder.lineToRelative(2.0f, -2.0f);
                pathBuilder.lineToRelative(2.0f, 2.0f);
                pathBuilder.lineToRelative(4.0f, -4.04f);
                pathBuilder.lineTo(21.0f, 10.0f);
                pathBuilder.close();
                pathBuilder.moveTo(7.0f, 15.0f);
                pathBuilder.relativeCurveTo(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
                pathBuilder.relativeCurveTo(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
                pathBuilder.reflectiveCurveToRelative(3.0f, 1.35f, 3.0f, 3.0f);
                pathBuilder.curveTo(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f);
                pathBuilder.close();
                PathPainter.addPath(builder, pathBuilder.nodes, paintStyle, null, 1.0f, 0, 2, 1.0f);
                deviceFiveIcon = builder.build();
                Coroutines.cachedIcon = deviceFiveIcon;
            }
            // The icon is drawn 18 units square and tinted with the secondaryText colour from the
            // current colours.
            IconComposable.showIcon(
                deviceFiveIcon, 
                null, 
                SizeModifiers.size(
                    ModifierChain.EMPTY, 
                    18.0f), 
                ComposeUtils.currentColors(composer).secondaryText, 
                composer, 
                432, 
                0);
            BlankSpace.place(
                composer, 
                SizeModifiers.height(
                    ModifierChain.EMPTY, 
                    4.0f));
            String label = 
                MapUtil.stringResource(
                    R.string.home_cast_code_label, 
                    composer);
            TextStyle textStyle2 = 
                ComposeUtils.currentTypography(composer).label;
            TextComposable.text(
                label, 
                null, 
                ComposeUtils.currentColors(composer).secondaryText, 
                null, 
                0L, 
                null, 
                0L, 
                null, 
                0L, 
                0, 
                false, 
                0, 
                0, 
                textStyle2, 
                composer, 
                0, 
                0, 
                131066);
            // Closes the icon-and-label node. The 8-unit spacer and the PIN text that follow
            // belong to the outer node.
            composer.endNode();
            BlankSpace.place(
                composer, 
                SizeModifiers.width(
                    ModifierChain.EMPTY, 
                    8.0f));
            // A pinCode of 0 is treated as no PIN and shows the placeholder text. The formatted
            // branch therefore only ever sees nonzero codes.
            if (pinCode == 0) {
                composer.startReplaceGroup(-879998167);
                String noneText = 
                    MapUtil.stringResource(
                        R.string.setting_fixed_pin_none, 
                        composer);
                TextStyle textStyle = 
                    ComposeUtils.currentTypography(composer).placeholder;
                TextComposable.text(
                    noneText, 
                    null, 
                    ComposeUtils.currentColors(composer).secondaryText, 
                    null, 
                    0L, 
                    null, 
                    0L, 
                    null, 
                    0L, 
                    0, 
                    false, 
                    0, 
                    0, 
                    textStyle, 
                    composer, 
                    0, 
                    0, 
                    131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-879743440);
                // %04d pads to at least four digits: 42 becomes "0042", 12345 stays "12345" and -5
                // becomes "-005". Locale.ROOT keeps the digits ASCII whatever the device locale
                // is.
                String pinText = 
                    String.format(
                        Locale.ROOT, 
                        "%04d", 
                        Arrays.copyOf(new Object[]{Integer.valueOf(pinCode)}, 1));
                FontWeight bold = FontWeight.bold;
                // (flags << 15) & 29360128 moves pinStyle's slot from bits 7–9 to bits 22–24 of
                // the text call's changed mask. This lets the text call see whether the style
                // changed.
                TextComposable.text(
                    pinText, 
                    null, 
                    ComposeUtils.currentColors(composer).primaryText, 
                    null, 
                    0L, 
                    bold, 
                    AnimationRunner.sp(10), 
                    null, 
                    0L, 
                    0, 
                    false, 
                    0, 
                    0, 
                    pinStyle, 
                    composer, 
                    102236160, 
                    (flags << 15) & 29360128, 
                    130746);
                // The hint branch opens no group of its own but ends with endReplaceGroup. The
                // else branch opens and closes its own empty group instead.
                if (showHint) {
                    LayoutShortcuts.spacedGroup(
                        4.0f, 
                        -879280548, 
                        composer, 
                        composer, 
                        ModifierChain.EMPTY);
                    String hint = 
                        MapUtil.stringResource(
                            R.string.cast_code_hint, 
                            composer);
                    TextStyle textStyle4 = 
                        ComposeUtils.currentTypography(composer).body;
                    TextComposable.text(
                        hint, 
                        null, 
                        ComposeUtils.currentColors(composer).secondaryText, 
                        null, 
                        0L, 
                        null, 
                        0L, 
                        null, 
                        0L, 
                        0, 
                        false, 
                        0, 
                        0, 
                        textStyle4, 
                        composer, 
                        0, 
                        0, 
                        131066);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-878873084);
                    composer.endReplaceGroup();
                }
                // Closes the replace group opened for the nonzero-PIN branch.
                composer.endReplaceGroup();
            }
            // Closes the outer node opened at the start of the available path.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = 
            composer.endRestartGroup();
        // A null scope means the composer kept nothing to re-run for this group. Otherwise the
        // block captures the arguments and both masks so the function can be called again with
        // them.
        if (endRestartGroup == null) return;
        endRestartGroup.block = 
            new PinCodeSectionBlock(
                available, 
                pinCode, 
                pinStyle, 
                showHint, 
                changedFlags, 
                defaultFlags, 
                (byte) 1);
    }

    /**
     * Draws one transport option: a small dot, then a column holding a title row (bold title and
     * optional badge) and the description. Slots are title bits 1–3, description 4–6 and
     * recommended 7–9. Bit 4 of defaultFlags means recommended was omitted, and it then becomes
     * false.
     */
    public static final void TransportMethodCard(String title, String description, boolean recommended, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(528454124);
        int flags = (composer.changed(title) ? 4 : 2) | changedFlags | (composer.changed(description) ? 32 : 16);
        // When the caller has filled the recommended slot in changedFlags (any of 384), changed()
        // is skipped. CastMethodSteps passes 384 for its first card for exactly this reason.
        if ((defaultFlags & 4) != 0) {
            flags |= 384;
        } else if ((changedFlags & 384) == 0) {
            flags |= composer.changed(recommended) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bits of the three slots, and 146 is the all-unchanged
        // pattern. If any slot reports a change, its low bit clears and the masked value no longer
        // equals 146.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            if ((defaultFlags & 4) != 0) {
                recommended = false;
            }
            TextStyle o = ((TextStyles) composer.consume(LocalTextStyles.localKey)).cardTitle;
            // The line height is converted to dp so the dot can be centred against the first
            // title line.
            float lineHeight = ((Density3) 
                composer.consume(LocalDensity.densityKey)).toDp(o.paragraphStyle.spacing);
            // Outer node holding the dot, a 4-unit spacer and the text column. It is closed by the
            // last endNode of the body.
            RowMeasurePolicy columnContent = 
                ColumnFactory.createColumn(
                    OverlayUtils.columnKey, 
                    MutationPolicy.horizontalBiasStart, 
                    composer, 
                    48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain modifier = 
                ModifierBuilder.materialize(
                    composer, 
                    ModifierChain.EMPTY);
            LayoutNode2.nodeFactory.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(
                MutationPolicy.policyKind7, 
                composer, 
                columnContent);
            ComposerUtils.set(
                MutationPolicy.policyKind6, 
                composer, 
                localMap);
            Integer hashInt = hash;
            ComposerUtils.set(
                MutationPolicy.policyKind8, 
                composer, 
                hashInt);
            ComposerUtils.reconcileNode(composer);
            ComposerUtils.set(
                MutationPolicy.policyKind5, 
                composer, 
                modifier);
            // Bullet dot, vertically centred on the first title line
            ModifierChain dotModifier = 
                SizeModifiers.size(
                    OverlayUtils.paddingOffset(
                        ModifierChain.EMPTY, 
                        0.0f, 
                        (lineHeight - PIN_BOX_SPACING) / 2.0f, 
                        0.0f, 
                        0.0f, 
                        13), 
                    PIN_BOX_SPACING);
            // Example: a line height of 20 gives a top padding of (20 − 6) / 2 = 7, so the 6-unit
            // dot spans 7 to 13 and its centre sits at 10, half the line. The dot is filled with
            // field s of the theme value and clipped to a circle.
            EmptyBox.show(
                ModifierBuilder.background(
                    dotModifier, 
                    ((m60) composer.consume(ThemeColors.primaryKey)).s, 
                    CornerShapes.circleShape), 
                composer, 
                0);
            BlankSpace.place(
                composer, 
                SizeModifiers.height(
                    ModifierChain.EMPTY, 
                    4.0f));
            // The text column spaces its children 4 units apart and holds the title row and the
            // description.
            ColumnMeasurePolicy columnMeasurePolicy = 
                ColumnPolicies.columnMeasurePolicy(
                    new SpacingSpec(
                        4.0f, 
                        MutationPolicy.horizontalBiasStart), 
                    MutationPolicy.verticalBiasStart, 
                    composer, 
                    0);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            ModifierChain materialized = 
                ModifierBuilder.materialize(
                    composer, 
                    ModifierChain.EMPTY
                );
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(
                MutationPolicy.policyKind7, 
                composer, 
                columnMeasurePolicy);
            ComposerUtils.set(
                MutationPolicy.policyKind6, 
                composer, 
                localMap2);
            ComposerUtils.setCompositeKeyHash(
                hash2, 
                composer, 
                MutationPolicy.policyKind8, 
                composer
            );
            ComposerUtils.set(
                MutationPolicy.policyKind5, 
                composer, 
                materialized);
            // Title row node. It wraps the title and the optional badge and is closed before the
            // description is added.
            RowMeasurePolicy titleRow = 
                ColumnFactory.createColumn(
                    OverlayUtils.columnKey, 
                    MutationPolicy.horizontalBiasStart, 
                    composer, 
                    48);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap3 = composer.currentLocalMap();
            ModifierChain materialized2 = 
                ModifierBuilder.materialize(
                    composer, 
                    ModifierChain.EMPTY
                );
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(
                MutationPolicy.policyKind7, 
                composer, 
                titleRow);
            ComposerUtils.set(
                MutationPolicy.policyKind6, 
                composer, 
                localMap3);
            ComposerUtils.setCompositeKeyHash(
                hash3, 
                composer, 
                MutationPolicy.policyKind8, 
                composer
            );
            ComposerUtils.set(
                MutationPolicy.policyKind5, 
                composer, 
                materialized2);
            // flags & 14 hands title's slot to bits 1–3 of the text call's mask, and 1572864 is
            // ORed in as fixed bits. The title uses field q of the theme value in bold, with the
            // cardTitle style read above.
            TextComposable.text(
                title, 
                null, 
                ((m60) 
                    composer.consume(ThemeColors.primaryKey)).q, 
                null, 
                0L, 
                FontWeight.bold, 
                0L, 
                null, 
                0L, 
                0, 
                false, 
                0, 
                0, 
                o, 
                composer, 
                flags & 14 | 1572864, 
                0, 
                131002);
            // Only a card with recommended true shows the badge, 4 units below the title inside
            // the title row.
            if (recommended) {
                composer.startReplaceGroup(2003738153);
                BlankSpace.place(
                    composer, 
                    SizeModifiers.height(
                        ModifierChain.EMPTY, 
                        4.0f));
                RecommendedBadge(0, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2003840980);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The description style is the body style merged with MODIFIER_FLAGS and the mask
            // 14680063. All other merge arguments are left at zero or null.
            TextStyle h = 
                TextStyle.merge(
                    ((TextStyles) composer.consume(LocalTextStyles.localKey)).body, 
                    0L, 
                    0L, 
                    null, 
                    null, 
                    0L, 
                    0L, 
                    null, 
                    MODIFIER_FLAGS, 
                    14680063);
            // flags >> 3 & 14 moves description's slot from bits 4–6 down to bits 1–3 for the text
            // call.
            TextComposable.text(
                description, 
                null, 
                ((m60) 
                    composer.consume(ThemeColors.primaryKey)).s, 
                null, 
                0L, 
                null, 
                0L, 
                null, 
                0L, 
                0, 
                false, 
                0, 
                0, 
                h, 
                composer, 
                flags >> 3 & 14, 
                0, 
                131066);
            // The first endNode closes the text column, and the second closes the outer node.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) return;
        // The restart block keeps the original changedFlags and defaultFlags, not the computed
        // flags, so a re-run recomputes the slots itself.
        endRestartGroup.block = new MethodCardBlock(
                title, 
                description, 
                recommended, 
                changedFlags, 
                defaultFlags);
    }

    /**
     * Lays out the connection steps: step 1, then a column with step 2 and two indented method
     * cards. Slots are receiverName bits 1–3, pinRequired 4–6, horizontalAlignment 7–9 and
     * largeSpacing 10–12. largeSpacing widens all three gaps: 24, 12 and 16 instead of 16, 8 and
     * 12.
     */
    public static final void CastMethodSteps(String receiverName, boolean pinRequired, ModifierChain horizontalAlignment, boolean largeSpacing, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-600615629);
        int flags = changedFlags | (composer.changed(receiverName) ? 4 : 2) | (composer.changed(pinRequired) ? 32 : 16);
        // An omitted horizontalAlignment falls back to ModifierChain.EMPTY. An omitted
        // largeSpacing falls back to false. Both slots are then marked static.
        if ((defaultFlags & 4) != 0) {
            flags |= 384;
        } else {
            // Here changed() is called whenever the slot is not defaulted, even if changedFlags
            // already set bits in that slot.
            flags |= composer.changed(horizontalAlignment) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            flags |= 3072;
        } else {
            flags |= composer.changed(largeSpacing) ? 2048 : 1024;
        }
        // Same four-slot test as PinDigitBoxes: 1171 masks bit 0 and the slot low bits, and 1170
        // means nothing changed.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            if ((defaultFlags & 4) != 0) {
                horizontalAlignment = ModifierChain.EMPTY;
            }
            if ((defaultFlags & 8) != 0) {
                largeSpacing = false;
            }
            // There are four source strings: two fixed steps and two that insert receiverName.
            // pinRequired selects between the mirror text with a PIN and the one without.
            Iterable steps = ArgListsKt.listOf(
                new String[]{
                    MapUtil.stringResource(R.string.connect_step_1, composer),
                    MapUtil.stringResource(R.string.connect_step_2, composer),
                    StringResources.getFormattedString(R.string.connect_method_video, new Object[]{receiverName}, composer),
                    StringResources.getFormattedString(pinRequired ? R.string.connect_method_mirror : R.string.connect_method_mirror_no_pin, new Object[]{receiverName}, composer),
                });
            // The list is pre-sized to the source count. Each source adds exactly one formatted
            // entry in order, so indexes 0 to 3 read below always exist.
            ArrayList formattedSteps = new ArrayList(Collections2.sizeOf(steps));
            for (String source : (Iterable<String>) steps) {
                // getClass() throws a NullPointerException if a resource string is null, before
                // any formatting starts.
                source.getClass();
                // The 16 extra characters of capacity leave room for word joiners inserted inside
                // brackets. It is only a starting size, not a limit.
                StringBuilder builder = new StringBuilder(source.length() + 16);
                int startIndex = 0;
                // Alternates between plain text and bracketed terms. Plain text goes through
                // WORD_REGEX with MatchReplacer, and each term inside corner brackets goes through
                // insertWordJoiners. An empty source skips the loop and yields an empty string.
                while (startIndex < source.length()) {
                    int nextOpen = StringUtils.indexOf(source, '「', startIndex, 4);
                    // The closing bracket is searched for only after an opening one has been
                    // found, starting just past it, so a closing bracket that comes first is
                    // treated as plain text.
                    int nextClose = nextOpen < 0 ? -1 : StringUtils.indexOf(source, '」', nextOpen + 1, 4);
                    // Without a complete bracket pair, the rest of the source, including any lone
                    // opening bracket, goes through the word replacement and the loop ends.
                    if (nextOpen < 0 || nextClose < 0) {
                        builder.append(WORD_REGEX.replaceMatches(
                            source.substring(startIndex),
                            new MatchReplacer((byte) 0xC)
                        ));
                        break;
                    }
                    // Example: in "Open 「Cast」 now" the open bracket is at 5 and the close at 10.
                    // "Open " is replaced, "Cast" gets three U+2060 between its letters, and
                    // startIndex moves to 11. No bracket remains after that, so " now" finishes
                    // the string.
                    builder.append(WORD_REGEX.replaceMatches(
                        source.substring(startIndex, nextOpen),
                        new MatchReplacer((byte) 0xC)
                    ));
                    builder.append('「');
                    builder.append(insertWordJoiners(source.substring(nextOpen + 1, nextClose)));
                    builder.append('」');
                    // Resumes right after the closing bracket. nextClose is always at least
                    // startIndex, so each pass advances.
                    startIndex = nextClose + 1;
                }
                formattedSteps.add(builder.toString());
            }
            String step1 = (String) formattedSteps.get(0);
            String step2 = (String) formattedSteps.get(1);
            String step3 = (String) formattedSteps.get(2);
            String step4 = (String) formattedSteps.get(3);
            // Gap between step 1 and the step-2 column: 24 units with largeSpacing, 16 without.
            float space = (largeSpacing ? 24f : 16f);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(
                new SpacingSpec(space, MutationPolicy.horizontalBiasStart),
                MutationPolicy.verticalBiasStart,
                composer,
                0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentLocalMap = composer.currentLocalMap();
            // The caller's horizontalAlignment is used as the modifier of the outermost column, or
            // ModifierChain.EMPTY when it was omitted.
            ModifierChain materialized = ModifierBuilder.materialize(composer, horizontalAlignment);
            LayoutNode2.nodeFactory.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(MutationPolicy.policyKind7, composer, columnMeasurePolicy);
            ComposerUtils.set(MutationPolicy.policyKind6, composer, currentLocalMap);
            Integer compositeKey = compositeKeyHash;
            ComposerUtils.set(MutationPolicy.policyKind8, composer, compositeKey);
            ComposerUtils.reconcileNode(composer);
            ComposerUtils.set(MutationPolicy.policyKind5, composer, materialized);
            // The step-1 text is wrapped in TaggedLambda with tag 8 inside a composable lambda.
            // The mask 54 sets the low two bits of StepContainer's two slots.
            StepContainer(1, ArgListsKt.composableLambda(-1788530597, new TaggedLambda(step1, (byte) 8), composer), composer, 54);
            // Gap between step 2 and the card column: 12 units with largeSpacing, 8 without.
            float space2 = (largeSpacing ? 12f : 8f);
            ColumnMeasurePolicy columnMeasurePolicy2 = ColumnPolicies.columnMeasurePolicy(
                new SpacingSpec(space2, MutationPolicy.horizontalBiasStart),
                MutationPolicy.verticalBiasStart,
                composer,
                0);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentLocalMap2 = composer.currentLocalMap();
            ModifierChain materialized2 = ModifierBuilder.materialize(composer, ModifierChain.EMPTY);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(MutationPolicy.policyKind7, composer, columnMeasurePolicy2);
            ComposerUtils.set(MutationPolicy.policyKind6, composer, currentLocalMap2);
            ComposerUtils.setCompositeKeyHash(compositeKeyHash2, composer, MutationPolicy.policyKind8, composer);
            ComposerUtils.set(MutationPolicy.policyKind5, composer, materialized2);
            // Step 2 uses TaggedLambda tag 9. It sits inside the second column, so the cards below
            // share its spacing.
            StepContainer(2, ArgListsKt.composableLambda(1770757797, new TaggedLambda(step2, (byte) 9), composer), composer, 54);
            // Method cards are indented past the step circle
            ModifierChain paddingStart = OverlayUtils.paddingOffset(ModifierChain.EMPTY, PIN_BOX_SIZE + 12.0f, 0.0f, 0.0f, 0.0f, 14);
            // Start padding is 34 + 12 = 46 units. The card column spaces its cards 16 units apart
            // with largeSpacing and 12 without.
            ColumnMeasurePolicy columnMeasurePolicy3 = ColumnPolicies.columnMeasurePolicy(
                new SpacingSpec((largeSpacing ? 16f : 12f), MutationPolicy.horizontalBiasStart),
                MutationPolicy.verticalBiasStart,
                composer,
                0);
            int compositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentLocalMap3 = composer.currentLocalMap();
            ModifierChain materialized3 = ModifierBuilder.materialize(composer, paddingStart);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(MutationPolicy.policyKind7, composer, columnMeasurePolicy3);
            ComposerUtils.set(MutationPolicy.policyKind6, composer, currentLocalMap3);
            ComposerUtils.setCompositeKeyHash(compositeKeyHash3, composer, MutationPolicy.policyKind8, composer);
            ComposerUtils.set(MutationPolicy.policyKind5, composer, materialized3);
            // Video card: recommended is true, and changedFlags 384 marks that slot as already
            // known, so this card shows the badge.
            TransportMethodCard(MapUtil.stringResource(R.string.connect_method_video_title, composer), step3, true, composer, 384, 0);
            // Mirror card: defaultFlags 4 marks recommended as omitted, so it becomes false
            // whatever value is passed.
            TransportMethodCard(MapUtil.stringResource(R.string.connect_method_mirror_title, composer), step4, false, composer, 0, 4);
            // Closes, in order, the card column, the step-2 column and the outer column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block stores the possibly defaulted horizontalAlignment and largeSpacing
        // together with the original masks.
        endRestartGroup.block = new ConnectInstructionsBlock(receiverName, pinRequired, horizontalAlignment, largeSpacing, changedFlags, defaultFlags);
    }

    /**
     * Shows a status row. When not running, a tinted icon circle comes first; then the title; then
     * a column holding a dot when running and the state text; and finally the subtitle. Slots are
     * serverState bits 1–3 (compared by ordinal), title 4–6, subtitle 7–9, accentColor 10–12,
     * textStyle 13–15 and modifier 16–18.
     */
    public static final void ServerStatusWithDevice(ServerState serverState, String title, String subtitle, long accentColor, TextStyle textStyle, ModifierChain modifier, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-2055437578);
        // serverState is compared through ordinal(), so a null state throws a NullPointerException
        // here, after the restart group has opened.
        int flags = changedFlags
            | (composer.changed(serverState.ordinal()) ? 4 : 2)
            | (composer.changed(title) ? 32 : 16)
            | (composer.changed(subtitle) ? 256 : 128)
            | (composer.changed(accentColor) ? 2048 : 1024)
            | (composer.changed(textStyle) ? 16384 : 8192);
        // Bit 0x20 of defaultFlags marks modifier as omitted. Its slot gets both low bits, and the
        // value becomes ModifierChain.EMPTY.
        if ((defaultFlags & 0x20) != 0) {
            flags |= 196608;
        } else if ((196608 & changedFlags) == 0) {
            flags |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of all six slots. 74898 is the same pattern without
        // bit 0, meaning every argument is unchanged.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            if ((defaultFlags & 0x20) != 0) {
                modifier = ModifierChain.EMPTY;
            }
            // Computed once and used twice: the icon circle appears only when not running, and the
            // dot only when running.
            boolean isRunning = serverState == ServerState.RUNNING;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(
                OverlayUtils.rowKey,
                MutationPolicy.verticalBiasCenter,
                composer,
                48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentLocalMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierBuilder.materialize(composer, modifier);
            LayoutNode2.nodeFactory.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(MutationPolicy.policyKind7, composer, columnMeasurePolicy);
            ComposerUtils.set(MutationPolicy.policyKind6, composer, currentLocalMap);
            Integer compositeKey = compositeKeyHash;
            ComposerUtils.set(MutationPolicy.policyKind8, composer, compositeKey);
            ComposerUtils.reconcileNode(composer);
            ComposerUtils.set(MutationPolicy.policyKind5, composer, materialized);
            // The 56-unit icon circle holds StatusIconBlock and is filled with accentColor at 14%
            // alpha, followed by a 12-unit gap.
            if (!isRunning) {
                composer.startReplaceGroup(-1393905637);
                SurfaceKt.Surface(
                    SizeModifiers.size(ModifierChain.EMPTY, 56.0f),
                    CornerShapes.circleShape,
                    Color.withAlpha(accentColor, 0.14f),
                    0L,
                    0.0f,
                    null,
                    ArgListsKt.composableLambda(480333474, new StatusIconBlock(serverState, accentColor), composer),
                    composer,
                    12582918,
                    120);
                BlankSpace.place(
                    composer,
                    SizeModifiers.width(ModifierChain.EMPTY, 12.0f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1393295402);
                composer.endReplaceGroup();
            }
            // (flags >> 3) & 14 moves title's slot down to bits 1–3. (flags << 9) & 29360128 moves
            // textStyle's slot from bits 13–15 to bits 22–24 of the text call's mask.
            TextComposable.text(
                title,
                null,
                ((m60) composer.consume(ThemeColors.primaryKey)).q,
                Timing.colorOf(PIN_TIMEOUT_MS, textStyle.spanStyle.fontSize),
                0L,
                FontWeight.semiBold,
                0L,
                new Placeholder(3),
                0L,
                2,
                false,
                1,
                0,
                textStyle,
                composer,
                ((flags >> 3) & 14) | 1572864,
                ((flags << 9) & 29360128) | 24960,
                109490);
            BlankSpace.place(
                composer,
                SizeModifiers.width(ModifierChain.EMPTY, 8.0f));
            // Inner column holding the running dot and the state text. It is closed before the
            // subtitle is added.
            RowMeasurePolicy columnContent = ColumnFactory.createColumn(
                OverlayUtils.columnKey,
                MutationPolicy.horizontalBiasCenter,
                composer,
                48);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentLocalMap2 = composer.currentLocalMap();
            ModifierChain materialized2 = ModifierBuilder.materialize(composer, ModifierChain.EMPTY);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(MutationPolicy.policyKind7, composer, columnContent);
            ComposerUtils.set(MutationPolicy.policyKind6, composer, currentLocalMap2);
            ComposerUtils.setCompositeKeyHash(compositeKeyHash2, composer, MutationPolicy.policyKind8, composer);
            ComposerUtils.set(MutationPolicy.policyKind5, composer, materialized2);
            // The running dot is 10 units, circular, in accentColor, with an 8-unit gap beneath.
            if (isRunning) {
                composer.startReplaceGroup(814694157);
                EmptyBox.show(
                    ModifierBuilder.background(
                        SizeModifiers.size(ModifierChain.EMPTY, 10.0f),
                        accentColor,
                        CornerShapes.circleShape
                    ),
                    composer,
                    0);
                BlankSpace.place(
                    composer,
                    SizeModifiers.height(ModifierChain.EMPTY, 8.0f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(814914226);
                composer.endReplaceGroup();
            }
            // The state text is chosen by ordinal: 0 stopped, 1 ready, 2 start error. Any other
            // ordinal calls Assertions3.fail and returns at once without drawing further.
            int ordinal = serverState.ordinal();
            String string;
            if (ordinal == 0) {
                string = MapUtil.stringResourceInGroup(
                    composer,
                    441938263,
                    R.string.server_stopped,
                    composer,
                    false);
            } else if (ordinal == 1) {
                string = MapUtil.stringResourceInGroup(
                    composer,
                    441932791,
                    R.string.receiver_ready,
                    composer,
                    false);
            } else if (ordinal == 2) {
                string = MapUtil.stringResourceInGroup(
                    composer,
                    441935390,
                    R.string.error_starting_server,
                    composer,
                    false);
            } else {
                composer.startReplaceGroup(441931182);
                composer.endReplaceGroup();
                Assertions3.fail();
                return;
            }
            TextStyle textStyle2 =
                ((TextStyles) composer.consume(LocalTextStyles.localKey)).statusTitle;
            // Kept for the subtitle call: flags >> 6 brings subtitle's slot from bits 7–9 down to
            // bits 1–3.
            int shiftedFlags = flags >> 6;
            long j3;
            // The state text colour follows the same three-way split: ordinal 0 uses accentColor,
            // while 1 and 2 use fields a and w of the theme value.
            switch (serverState.ordinal()) {
                case 0:
                    composer.startReplaceGroup(-1188427420);
                    composer.endReplaceGroup();
                    j3 = accentColor;
                    break;
                case 1:
                    composer.startReplaceGroup(-1188433166);
                    j3 = ((m60) composer.consume(ThemeColors.primaryKey)).a;
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(-1188428818);
                    j3 = ((m60) composer.consume(ThemeColors.primaryKey)).w;
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(-1188435106);
                    composer.endReplaceGroup();
                    Assertions3.fail();
                    return;
            }
            TextComposable.text(
                string,
                null,
                j3,
                null,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                textStyle2,
                composer,
                0,
                0,
                131066);
            // Closes the inner column. The subtitle that follows is placed in the outer node.
            composer.endNode();
            TextStyle textStyle3 =
                ((TextStyles) composer.consume(LocalTextStyles.localKey)).body;
            long j4 = ((m60) composer.consume(ThemeColors.primaryKey)).s;
            TextComposable.text(
                subtitle,
                null,
                j4,
                null,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                textStyle3,
                composer,
                shiftedFlags & 14,
                24960,
                110586);
            // Closes the outer status node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new ServerStatusRowBlock(
            serverState,
            title,
            subtitle,
            accentColor,
            textStyle,
            modifier,
            changedFlags,
            defaultFlags);
    }

    /**
     * Picks a status colour from the server state and passes it, with all the arguments, to
     * CastScreenContent inside a Container. Slots are serverState 1–3, title 4–6, pinRequired 7–9,
     * pinCode 10–12 and subtitle 13–15; there is no defaultFlags.
     */
    public static final void SetupInstructions(
            ServerState serverState,
            String title,
            boolean pinRequired,
            int pinCode,
            String subtitle,
            Composer composer,
            int changedFlags) {
        // serverState and title are checked for null first, so a null argument throws before the
        // restart group opens.
        serverState.getClass();
        title.getClass();
        composer.startRestartGroup(176723757);
        int flags = changedFlags
            | (composer.changed(serverState.ordinal()) ? 4 : 2)
            | (composer.changed(title) ? 32 : 16)
            | (composer.changed(pinRequired) ? 256 : 128)
            | (composer.changed(pinCode) ? 2048 : 1024)
            | (composer.changed(subtitle) ? 16384 : 8192);
        // 9363 masks bit 0 and the five slot low bits; 9362 means nothing changed.
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            // Ordinal 0 uses field s, 1 uses field a and 2 uses field w of the theme value. Any
            // other ordinal calls Assertions3.fail and returns.
            int ordinal = serverState.ordinal();
            long statusColor;
            if (ordinal == 0) {
                composer.startReplaceGroup(-1967145699);
                statusColor = ((m60) composer.consume(ThemeColors.primaryKey)).s;
                composer.endReplaceGroup();
            } else if (ordinal == 1) {
                composer.startReplaceGroup(-1967149802);
                statusColor = ((m60) composer.consume(ThemeColors.primaryKey)).a;
                composer.endReplaceGroup();
            } else if (ordinal == 2) {
                composer.startReplaceGroup(-1967147726);
                statusColor = ((m60) composer.consume(ThemeColors.primaryKey)).w;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1967151893);
                composer.endReplaceGroup();
                Assertions3.fail();
                return;
            }
            // The colour is resolved here, outside the lambda, and captured in CastScreenContent
            // along with the five arguments.
            ModifierBuilder.Container(null, null, ArgListsKt.composableLambda(1552636675, new CastScreenContent(serverState, title, pinRequired, pinCode, subtitle, statusColor), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new SetupInstructionsBlock(serverState, title, pinRequired, pinCode, subtitle, changedFlags);
    }

    /**
     * Chooses the screen's container. A state other than RUNNING gets a card with
     * ReceiverStatusLabel. When running, showDetails selects a wide detail card, and otherwise a
     * scrollable card with CastScreenContent. wideLayout replaces both text styles with
     * AltTextStyles values and widens the detail card.
     */
    public static final void StatusContentSlot(ServerState serverState, String title, boolean pinRequired, int pinCode, String subtitle, long color, boolean showDetails, boolean wideLayout, Composer composer, int changedFlags) {
        composer.startRestartGroup(1794866863);
        int flags = changedFlags
            | (composer.changed(serverState.ordinal()) ? 4 : 2)
            | (composer.changed(title) ? 32 : 16)
            | (composer.changed(pinRequired) ? 256 : 128)
            | (composer.changed(pinCode) ? 2048 : 1024)
            | (composer.changed(subtitle) ? 16384 : 8192)
            | (composer.changed(color) ? 131072 : 65536)
            | (composer.changed(showDetails) ? 1048576 : 524288)
            | (composer.changed(wideLayout) ? 8388608 : 4194304);
        ScopeUpdate endRestartGroup;
        // 4793491 keeps bit 0 and the low bits of the eight slots, bits 1 to 22 in steps of 3.
        // 4793490 means nothing changed.
        if (composer.shouldExecute(flags & 1, (4793491 & flags) != 4793490)) {
            TextStyle textStyle2;
            TextStyle textStyle3;
            // The first style comes from AltTextStyles.noStyle when wide, or the headline style
            // otherwise.
            if (wideLayout) {
                composer.startReplaceGroup(-1709787046);
                composer.endReplaceGroup();
                textStyle3 = AltTextStyles.noStyle;
            } else {
                composer.startReplaceGroup(-1709785699);
                textStyle3 = ((TextStyles) composer.consume(LocalTextStyles.localKey)).headline;
                composer.endReplaceGroup();
            }
            // The second style comes from AltTextStyles.noStyleAlt when wide, or the display style
            // otherwise.
            if (wideLayout) {
                composer.startReplaceGroup(-1709784231);
                composer.endReplaceGroup();
                textStyle2 = AltTextStyles.noStyleAlt;
            } else {
                composer.startReplaceGroup(-1709782917);
                textStyle2 = ((TextStyles) composer.consume(LocalTextStyles.localKey)).display;
                composer.endReplaceGroup();
            }
            ModifierChain fillMaxWidth = ModifierChain.EMPTY;
            // Any state other than RUNNING takes this branch: width is capped at 680, padding is
            // 32 and 24, and spacing is 32. The restart block is registered early with tag 0.
            if (serverState != ServerState.RUNNING) {
                composer.startReplaceGroup(-1463590178);
                ModifierChain konstructorPadding = 
                    OverlayUtils.padding(
                        SizeModifiers.widthIn(
                            fillMaxWidth, 
                            0.0f, 
                            680.0f, 
                            1
                        ), 
                        32.0f, 
                        24.0f);
                ContentDefaults.Badge(
                    konstructorPadding, 
                    32.0f, 
                    false, 
                    0L, 
                    null, 
                    ArgListsKt.composableLambda(1398276256, new ReceiverStatusLabel(serverState, title, subtitle, color, textStyle3), composer), 
                    composer, 
                    196608, 
                    28);
                composer.endReplaceGroup();
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ReceiverStatusCardBlock(
                        serverState, 
                        title, 
                        pinRequired, 
                        pinCode, 
                        subtitle, 
                        color, 
                        showDetails, 
                        wideLayout, 
                        changedFlags, 
                        (byte) 0);
                }
                return;
            }
            composer.startReplaceGroup(-1462893453);
            composer.endReplaceGroup();
            // Detail card: width is capped at 1040, filled to full width when wide, with padding
            // of 24 or 12 and 4, and 16-unit spacing. ReceiverStatusDetail receives both text
            // styles and every argument.
            if (showDetails) {
                composer.startReplaceGroup(-1462784147);
                ModifierChain whiteLabel = 
                    OverlayUtils.padding(
                        SizeModifiers.widthIn(
                            fillMaxWidth, 
                            0.0f, 
                            1040.0f, 
                            1
                        ).then(
                            wideLayout ? SizeModifiers.fillMaxWidth(fillMaxWidth, 1.0f) : fillMaxWidth), 
                        wideLayout ? 24.0f : 12.0f, 
                        4.0f);
                ContentDefaults.Badge(
                    whiteLabel, 
                    16.0f, 
                    false, 
                    0L, 
                    null, 
                    ArgListsKt.composableLambda(1027767497, new ReceiverStatusDetail(wideLayout, title, pinRequired, serverState, subtitle, color, textStyle3, pinCode, textStyle2), composer), 
                    composer, 
                    196608, 
                    28);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1459753959);
                // Narrow running layout: width is capped at 680, vertical scrolling uses
                // remembered state, and padding is 16 on both axes. This CastScreenContent takes
                // its arguments in a different order from the one in SetupInstructions.
                ModifierChain scrollPadding = 
                    OverlayUtils.padding(
                        ModifierBuilder.scrollVertically(
                            SizeModifiers.widthIn(
                                fillMaxWidth, 
                                0.0f, 
                                680.0f, 
                                1
                            ), 
                            ModifierBuilder.rememberScroll(composer), 
                            true), 
                        16.0f, 
                        16.0f);
                ContentDefaults.Badge(
                    scrollPadding, 
                    24.0f, 
                    false, 
                    0L, 
                    null, 
                    ArgListsKt.composableLambda(1121692960, new CastScreenContent(serverState, title, subtitle, color, pinRequired, pinCode), composer), 
                    composer, 
                    196608, 
                    28);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit for both running branches and for a skipped body. The block is tagged 1.
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new ReceiverStatusCardBlock(
            serverState, 
            title, 
            pinRequired, 
            pinCode, 
            subtitle, 
            color, 
            showDetails, 
            wideLayout, 
            changedFlags, 
            (byte) 1);
    }

    /**
     * Draws the recommended label as bold text on a rounded background tinted with
     * dimmedTextColor. It takes no arguments besides the mask. TransportMethodCard calls it with
     * 0, so bit 0 is clear and the comparison changedFlags != 0 passed to shouldExecute is false.
     */
    public static final void RecommendedBadge(int changedFlags, Composer composer) {
        composer.startRestartGroup(2017481625);
        if (composer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            String str = MapUtil.stringResource(R.string.connect_step_recommended, composer);
            // The badge style merges PIN_TEXT_SIZE and HINT_TEXT_SIZE into the badgeLabel style
            // under the mask 16646141.
            TextStyle textStyle =
                TextStyle.merge(
                    ((TextStyles) 
                        composer.consume(LocalTextStyles.localKey)).badgeLabel, 
                        0L, 
                        PIN_TEXT_SIZE, 
                        null, 
                        null, 
                        0L, 
                        HINT_TEXT_SIZE, 
                        null, 
                        0, 
                        16646141);
            FontWeight bold = FontWeight.bold;
            long primary = 
                ((m60) 
                    composer.consume(ThemeColors.primaryKey)).q;
            // The background is field q at 10% alpha, the same tint as the step circles.
            long background = dimmedTextColor(composer);
            RoundedShape shape = CornerShapes.createRoundedShape(4.0f);
            // Padding is applied after the background, so the 4 and 1 unit insets lie inside the
            // tinted rounded shape, whose corners have radius 4.
            TextComposable.text(
                str,
                OverlayUtils.padding(ModifierBuilder.background(
                    ModifierChain.EMPTY,
                    background,
                    shape), 
                    4.0f, 
                    1.0f),
                primary,
                null,
                0L,
                bold,
                0L,
                null,
                0L,
                0,
                false,
                1,
                0,
                textStyle,
                composer,
                1572864,
                24576,
                114616);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = 
            composer.endRestartGroup();
        if (endRestartGroup == null) return;
        endRestartGroup.block = 
            new RecommendedBadgeBlock(changedFlags);
    }

    /**
     * Draws one numbered step in a single centred node: a 34-unit circle in dimmedTextColor
     * holding StepContent for stepNumber, a 12-unit gap, then the caller's content. Mask 19 keeps
     * bit 0 and the low bits of the two slots. CastMethodSteps passes 54, which masks to 18, the
     * all-unchanged pattern.
     */
    public static final void StepContainer(int stepNumber, ComposableBlock content, Composer composer, int changedFlags) {
        composer.startRestartGroup(1171857956);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            RowMeasurePolicy columnContent = ColumnFactory.createColumn(OverlayUtils.columnKey, MutationPolicy.horizontalBiasCenter, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap map = composer.currentLocalMap();
            ModifierChain mapping = ModifierBuilder.materialize(composer, ModifierChain.EMPTY);
            LayoutNode2.nodeFactory.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(MutationPolicy.policyKind7, composer, columnContent);
            ComposerUtils.set(MutationPolicy.policyKind6, composer, map);
            Integer hashCode = compositeKeyHash;
            ComposerUtils.set(MutationPolicy.policyKind8, composer, hashCode);
            ComposerUtils.reconcileNode(composer);
            ComposerUtils.set(MutationPolicy.policyKind5, composer, mapping);
            SurfaceKt.Surface(SizeModifiers.size(ModifierChain.EMPTY, PIN_BOX_SIZE), CornerShapes.circleShape, dimmedTextColor(composer), 0L, 0f, null, ArgListsKt.composableLambda(1582227043, new StepContent(stepNumber), composer), composer, 12582918, 120);
            BlankSpace.place(composer, SizeModifiers.height(ModifierChain.EMPTY, 12f));
            // The content lambda runs inside this node, after the circle and gap, with 6 as its
            // changed mask.
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new StepContainerBlock(stepNumber, content, changedFlags);
    }

    /**
     * Draws text in bold, using field q of the theme value and the cardTitle style merged with
     * MODIFIER_FLAGS.
     */
    public static final void SubtitleText(String text, Composer composer, int changedFlags) {
        composer.startRestartGroup(1454166960);
        // Single slot in bits 1–3. Masking with 3 keeps bit 0 and the slot's low bit, and 2 means
        // unchanged.
        int flags = changedFlags | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextStyle h =
                TextStyle.merge(
                    ((TextStyles) 
                        composer.consume(LocalTextStyles.localKey)).cardTitle, 
                        0L, 
                        0L, 
                        null, 
                        null, 
                        0L, 
                        0L, 
                        null, 
                        MODIFIER_FLAGS, 
                        14680063);
            FontWeight bold = FontWeight.bold;
            long primary = 
                ((m60) 
                    composer.consume(ThemeColors.primaryKey)).q;
            // (flags & 14) passes text's slot through to the text call, and 1572864 is ORed in as
            // fixed bits, as in TransportMethodCard's title.
            TextComposable.text(
                text, 
                null, 
                primary, 
                null, 
                0L, 
                bold, 
                0L, 
                null, 
                0L, 
                0, 
                false, 
                0, 
                0, 
                h, 
                composer, 
                (flags & 14) | 1572864, 
                0,
                131002);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = 
            composer.endRestartGroup();
        if (endRestartGroup == null) return;
        // The restart block reuses TaggedLambda with tag 7, the text and the original
        // changedFlags.
        endRestartGroup.block = 
            new TaggedLambda(text, (byte) 7, changedFlags);
    }

    /** Puts word joiners between the code points of a short term (2 to 8) so it does not wrap. */
    public static final String insertWordJoiners(String str) {
        // Splitting by code point keeps a surrogate pair, such as an emoji, whole, and counts it
        // as one.
        int[] codePoints = str.codePoints().toArray();
        // Example: "Cast" has 4 code points and becomes 7 chars, with three U+2060 between the
        // letters. A term of 1 code point, 9 or more, or an empty string is returned unchanged.
        if (2 <= codePoints.length && codePoints.length <= 8) {
            StringBuilder builder = new StringBuilder();
            int index = 0;
            for (int codePoint : codePoints) {
                // A joiner goes before every code point except the first, so n code points get n −
                // 1 joiners.
                if (index > 0) {
                    builder.append('\u2060');
                }
                builder.appendCodePoint(codePoint);
                index++;
            }
            return builder.toString();
        }
        return str;
    }

    /**
     * Field q of the theme value at 10% alpha. It is shared by the step circle in StepContainer
     * and the RecommendedBadge background.
     */
    public static final long dimmedTextColor(Composer composer) {
        long alpha =
            ((m60) composer.consume(ThemeColors.primaryKey)).q;
        return Color.withAlpha(alpha, 0.1f);
    }
}
