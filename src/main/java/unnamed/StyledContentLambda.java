/*
 * Composable content that either skips its whole group or emits a layout node. The node gets a
 * remembered layout policy, the composer's key hash, its local map and a modifier chain. It then
 * draws the title, an 8-unit spacer and a rounded card, whose content renders the items, subtitle,
 * callback and actions.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class StyledContentLambda implements TwoArgFunction {

    public final FocusRequestHandle function0;
    public final FocusRequestHandle function02;
    public final OneArgFunction function1;
    public final List actions;
    public final boolean enabled;
    public final List items;
    public final String subtitle;
    public final String title;

    public StyledContentLambda(String str, boolean z, FocusRequestHandle function0, List list, String str2, OneArgFunction function1, List list2, FocusRequestHandle function02) {
        this.title = str;
        this.enabled = z;
        this.function0 = function0;
        this.items = list;
        this.subtitle = str2;
        this.function1 = function1;
        this.actions = list2;
        this.function02 = function02;
    }

    public final Object invoke(Object obj, Object obj2) {
        UiComposer snapshotComposer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // Bit 0 of the second argument is passed through. The second flag is false only when the
        // low two bits are exactly 2 (for example 2 or 6), and true for 0, 1 or 3.
        if (!snapshotComposer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            snapshotComposer.skipToGroupEnd();
        } else {
            LayoutPolicy defaultsInvalid = RememberHelper.rememberValue(IdleState.DEFAULT, MutationPolicy.verticalBiasStart, snapshotComposer, 0);
            int key = Long.hashCode(snapshotComposer.key);
            LocalMap recomposeScopeImpl = snapshotComposer.restartScope();
            ModifierCompanion aVar = ModifierCompanion.INSTANCE;
            ModifierChain combined = ModifierBuilder.chainOf(snapshotComposer, aVar);
            DefaultConstants.defaultValue.getClass();
            snapshotComposer.startDefaults();
            // A node is created only on first insertion; otherwise the existing node is used
            // again before the properties below are set.
            if (snapshotComposer.inserting) {
                snapshotComposer.createNode(LayoutNode2.nodeFactory);
            } else {
                snapshotComposer.useNode();
            }
            // The three node properties are set after the node is created or reused; the modifier
            // chain is set only after ComposerUtils.end.
            ComposerUtils.set(MutationPolicy.policyKind7, snapshotComposer, defaultsInvalid);
            ComposerUtils.set(MutationPolicy.policyKind6, snapshotComposer, recomposeScopeImpl);
            ComposerUtils.set(MutationPolicy.policyKind8, snapshotComposer, Integer.valueOf(key));
            ComposerUtils.end(snapshotComposer);
            ComposerUtils.set(MutationPolicy.policyKind5, snapshotComposer, combined);
            RangeUtil.drawTitle(this.title, this.enabled, snapshotComposer, 0);
            Spacers.ApplyRememberKey(snapshotComposer, SizeModifiers.withSize(aVar, 8.0f));
            // The card's modifier comes from applyContent with the first focus handle. Its content
            // is wrapped by composableLambda under a fixed key and receives the items, subtitle,
            // callback, actions and second handle.
            ModifierBuilder.BreathingCard(RangeUtil.applyContent(aVar, this.function0), new RoundSegment(8.0f, new Check((byte) 22)), null, null, 0, 0, ObjectsUtil.composableLambda(-246777001, new StyledContentRenderer(this.items, this.subtitle, this.function1, this.actions, this.function02), snapshotComposer), snapshotComposer, 1572912, 60);
            // Closes the node opened above; it must pair with the createNode or useNode branch.
            snapshotComposer.endNode(true);
        }
        return Unit.INSTANCE;
    }
}
