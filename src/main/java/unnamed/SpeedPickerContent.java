/*
 * Composable body for a playback speed picker. A column holds a header row and an options row. The
 * header row shows an icon, given a title string from resources, and the label of the stored
 * speed. The options row has one chip for each entry in PlaybackSpeeds.OPTIONS, and the stored
 * speed marks which chip is selected. Each node is opened with startReusableNode, created or
 * reused according to composer.inserting, then given measure policy, local map, key hash and
 * modifier, and closed with endNode.
 */
package unnamed;

import com.xingyuan.xingmucast.R;

import java.util.Iterator;
import kotlin.Unit;

public final class SpeedPickerContent implements ia1 {
    public final float speed;

    public SpeedPickerContent(float current) {
        this.speed = current;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        // When (changed & 3) == 2 the second argument is false, so the composer may skip. The else
        // branch then calls skipToGroupEnd, which keeps the group structure consistent without
        // running the body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The scheme's field a serves as the primary color for the icon tint and for selected
            // chips. The scheme is also handed to each option's content.
            m60 colorScheme = (m60) composer.consume(ThemeColors.primaryKey);
            AlignmentSpec verticalAlignment = MutationPolicy.verticalBiasStart;
            // The outer column uses 14-unit spacing between its two rows.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(14.0F, new ArrangementAlignment((byte) 22)), verticalAlignment, composer, 54);
            // The key hash, local map and modifier are captured before the node starts because
            // they are written into the node just after it is created or reused.
            int compositeKeyHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentCompositionLocalMap = composer.currentLocalMap();
            ModifierChain modifierBase = ModifierChain.EMPTY;
            ModifierChain modifier = ModifierBuilder.materialize(composer, modifierBase);
            LayoutNode2.nodeFactory.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ZeroArgFunction nodeFactory = LayoutNode2.nodeFactory;
            // A new node is created only while inserting; otherwise the node already at this
            // position is reused and updated by the sets below.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            KindedSelector setMeasurePolicy = MutationPolicy.policyKind7;
            ComposerUtils.set(setMeasurePolicy, composer, columnMeasurePolicy);
            KindedSelector setLocalMap = MutationPolicy.policyKind6;
            ComposerUtils.set(setLocalMap, composer, currentCompositionLocalMap);
            Integer hashKey = compositeKeyHashCode;
            KindedSelector setCompositeHash = MutationPolicy.policyKind8;
            ComposerUtils.set(setCompositeHash, composer, hashKey);
            ComposerUtils.reconcileNode(composer);
            KindedSelector setModifier = MutationPolicy.policyKind5;
            ComposerUtils.set(setModifier, composer, modifier);
            ShapeRef horizontalAlignment = MutationPolicy.horizontalBiasCenter;
            // The header row uses 12-unit spacing and centered alignment, and holds the icon and
            // the current speed label.
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, new ArrangementAlignment((byte) 22)), horizontalAlignment, composer, 54);
            int compositeKeyHashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentCompositionLocalMap2 = composer.currentLocalMap();
            ModifierChain modifier2 = ModifierBuilder.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, rowMeasurePolicy);
            ComposerUtils.set(setLocalMap, composer, currentCompositionLocalMap2);
            ComposerUtils.setCompositeKeyHash(compositeKeyHashCode2, composer, setCompositeHash, composer);
            ComposerUtils.set(setModifier, composer, modifier2);
            VectorIcon icon = y53.u();
            String title = StringResources.stringResource(R.string.select_playback_speed, composer);
            long primary = colorScheme.a;
            // The icon is sized 32 and tinted with the primary color.
            IconComposable.showIcon(icon, title, SizeModifiers.size(modifierBase, 32.0F), primary, composer, 384, 0);
            float current = this.speed;
            // The label shows the stored speed, formatted by PlaybackSpeeds, not any option value.
            String label = PlaybackSpeeds.format(current);
            TextStyle textStyle = ((fk4) composer.consume(ik4.a)).e;
            FontWeight fontWeight = FontWeight.SemiBold;
            TextComposable.text(label, null, Color.c, null, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1573248, 0, 131002);
            // Closes the header row; the column stays open so the options row becomes its second
            // child.
            composer.endNode();
            // The options row uses 8-unit spacing between chips.
            RowMeasurePolicy optionsMeasurePolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 22)), MutationPolicy.horizontalBiasCenter, composer, 6);
            int compositeKeyHashCode3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentCompositionLocalMap3 = composer.currentLocalMap();
            ModifierChain modifier3 = ModifierBuilder.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, optionsMeasurePolicy);
            ComposerUtils.set(setLocalMap, composer, currentCompositionLocalMap3);
            ComposerUtils.setCompositeKeyHash(compositeKeyHashCode3, composer, setCompositeHash, composer);
            ComposerUtils.set(setModifier, composer, modifier3);
            // The loop sits in a replaceable group with a fixed key, so the varying number of
            // chips is tracked as one unit.
            composer.startReplaceGroup(196638816);
            Iterator iterator = PlaybackSpeeds.OPTIONS.iterator();
            while (iterator.hasNext()) {
                float option = ((Number) iterator.next()).floatValue();
                // An option counts as selected when it lies within 0.01 of the current speed,
                // which tolerates float rounding. For example, with current 1.25, option 1.25
                // matches, while 1.5 (difference 0.25) does not.
                boolean selected = Math.abs(option - current) < 0.01F;
                RoundedShape shape = CornerShapes.createRoundedShape(8.0F);
                // Selected chips use the primary color; the others use the result of Color.b
                // applied to Color.c with 0.08.
                long containerColor = selected ? colorScheme.a : Color.b(Color.c, 0.08F);
                // Each chip gets an 8-unit rounded shape and a composable lambda, keyed -82194308,
                // that renders the option with its selected state and the color scheme.
                h84.a(null, shape, containerColor, 0L, 0.0F, null, ArgListsKt.composableLambda(-82194308, new SpeedOptionContent(option, selected, colorScheme), composer), composer, 12582912, 121);
            }
            composer.endReplaceGroup();
            // These two endNode calls close the options row and then the outer column, matching
            // the start calls in reverse.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
