/*
 * Emits one composable column of plan cards, one card per membership record in entries. The column
 * gets a weighted, scroll-padded modifier, a remembered click handler and the slot styling at
 * selectedIndex. Each card then gets its own slot styling, plus the leading styling when it is
 * selected. The last card also gets a remembered click from trailingAction. Remembered values are
 * read in a fixed call order inside replace groups, so the composer can match them on
 * recomposition.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ItemListContent2 implements TwoArgFunction {
    public final ModifierBuilder.ScrollState modifier;
    public final long key;
    public final FocusRequestHandle onClick;
    /**
     * Indexed both by selectedIndex and by each entry's position, so it needs at least
     * entries.size() items and an item at selectedIndex, or get throws IndexOutOfBoundsException.
     */
    public final List slots;
    public final int selectedIndex;
    public final List entries;
    public final boolean enabled;
    public final FocusRequestHandle leadingAction;
    public final MutableStateHolder itemStyle;
    public final FocusRequestHandle trailingAction;

    public ItemListContent2(ModifierBuilder.ScrollState modifier, long key, FocusRequestHandle onClick, List slots, int selectedIndex, List entries, boolean enabled, FocusRequestHandle leadingAction, MutableStateHolder itemStyle, FocusRequestHandle trailingAction) {
        this.modifier = modifier;
        this.key = key;
        this.onClick = onClick;
        this.slots = slots;
        this.selectedIndex = selectedIndex;
        this.entries = entries;
        this.enabled = enabled;
        this.leadingAction = leadingAction;
        this.itemStyle = itemStyle;
        this.trailingAction = trailingAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed are exactly 2, the composer is told no input changed
        // and may skip straight to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SpacedArrangement border = new SpacedArrangement((float) 8, new ArrangementAlignment((byte) 22));
            ModifierChain base = ModifierChain.EMPTY;
            ModifierChain weight = Density.weight(base, 1.0f);
            ModifierBuilder.ScrollState modifier = this.modifier;
            ModifierChain resolve = ModifierUtils.resolve(composer, Closer.wrap(ModifierUtils.padded(weight, modifier, key), modifier, true));
            FocusRequestHandle onClickLambda = this.onClick;
            boolean changed2 = composer.changed(onClickLambda);
            Object rememberedValue = composer.rememberedValue();
            ComposerEmpty invalid = ComposerEmpty.EMPTY;
            // Recreates the remembered handler when onClick changed or nothing is remembered yet
            // (the EMPTY sentinel); otherwise the instance from the previous composition is
            // reused.
            if (changed2 || rememberedValue == invalid) {
                rememberedValue = new OpcodeAction(onClickLambda, (byte) 3);
                composer.updateRememberedValue(rememberedValue);
            }
            ModifierChain then = ArgListsKt.applyOnClick(resolve, (OneArgFunction) rememberedValue);
            // Read before the loop, so selectedIndex must be a valid slot index even when entries
            // is empty.
            FocusRequestHandle lambda02 = (FocusRequestHandle) slots.get(selectedIndex);
            ModifierChain then2 = MathUtils.combine(then, lambda02);
            ColumnMeasurePolicy measurePolicy = RememberHelper.columnMeasurePolicy(border, MutationPolicy.verticalBiasStart, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionScope = composer.currentLocalMap();
            ModifierChain wrapScope = ModifierBuilder.materialize(composer, then2);
            composer.startNode();
            // A new layout node is created only on first insertion; on recomposition the existing
            // node is reused, and the following set calls update its measure policy, locals,
            // compound key hash and modifier.
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            AnimationRunner.set(MutationPolicy.policyKind7, composer, measurePolicy);
            AnimationRunner.set(MutationPolicy.policyKind6, composer, compositionScope);
            Integer boxedHash = hashCode2;
            AnimationRunner.set(MutationPolicy.policyKind8, composer, boxedHash);
            AnimationRunner.end(composer);
            AnimationRunner.set(MutationPolicy.policyKind5, composer, wrapScope);
            composer.startReplaceGroup(-2044910149);
            Iterator it = entries.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // The index can be negative only after int overflow, which throws
                // an ArithmeticException.
                if (index < 0) {
                    ArgListsKt.throwIndexOverflow();
                    throw null;
                }
                MembershipRecord modifierSet = (MembershipRecord) next;
                // For example, with three entries and selectedIndex 1, index 0 is first, index 1
                // is selected and gets the leading styling, and index 2 is last and gets the
                // trailing click.
                boolean isSelected = index == selectedIndex;
                boolean isFirst = index == 0;
                boolean changed4 = composer.changed(modifierSet);
                Object rememberedValue2 = composer.rememberedValue();
                MutableStateHolder modifierStyle = itemStyle;
                // Both actions are keyed on the record alone, so a change to itemStyle without a
                // change to the record keeps the old actions.
                if (changed4 || rememberedValue2 == invalid) {
                    rememberedValue2 = new ValueAction(modifierSet, modifierStyle, (byte) 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ZeroArgFunction opcodeAction = (ZeroArgFunction) rememberedValue2;
                boolean changed5 = composer.changed(modifierSet);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed5 || rememberedValue3 == invalid) {
                    rememberedValue3 = new ValueAction(modifierSet, modifierStyle, (byte) 1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ZeroArgFunction opcodeAction2 = (ZeroArgFunction) rememberedValue3;
                // Opened per entry so the conditional remember for the last card stays inside its
                // own group and does not shift the slots of the other cards.
                composer.startReplaceGroup(-2044887676);
                FocusRequestHandle lambda03 = (FocusRequestHandle) slots.get(index);
                ModifierChain then3 = ColorKt.colorize(base, lambda03);
                FocusRequestHandle lambda04 = leadingAction;
                // The leading styling applies only when leadingAction is non-null and this entry
                // is selected; otherwise the chain is extended with the empty modifier, which adds
                // nothing.
                ModifierChain then4 = then3.then(lambda04 != null && isSelected ? ColorKt.colorize(base, lambda04) : base);
                // A single entry counts as both first and last, so it also gets the trailing
                // click.
                if (index == entries.size() - 1) {
                    FocusRequestHandle lambda05 = trailingAction;
                    boolean changed6 = composer.changed(lambda05);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed6 || rememberedValue4 == invalid) {
                        rememberedValue4 = new OpcodeAction(lambda05, (byte) 4);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    then4 = ArgListsKt.applyOnClick(then4, (OneArgFunction) rememberedValue4);
                }
                composer.endGroup(false);
                MembershipComposables.renderPlanCard(modifierSet, isFirst, isSelected, enabled, opcodeAction, opcodeAction2, then4, composer, 0);
                index = nextIndex;
            }
            // Closes the group opened before the loop; the next call closes the layout node
            // itself.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
