/*
 * Composable content for a PIN dialog, selected by the $ClassForwarder byte. The one-argument
 * constructor selects variant 0, and the two-argument one selects variant 1, whose int is
 * otherwise unused. Variant 0 emits a column holding the message in bold with a hint string below
 * it, while variant 1 passes the message to MathUtils.render. Both variants receive a Composer and
 * an Integer of change flags.
 */
package unnamed;

import com.xingyuan.xingmucast.R;
import kotlin.Unit;

public final class PinDialogContent implements TwoArgFunction {
    public final byte $ClassForwarder;
    public final String message;

    public PinDialogContent(String str) {
        $ClassForwarder = (byte) 0;
        this.message = str;
    }

    public PinDialogContent(String str, int i) {
        $ClassForwarder = (byte) 1;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte clsFwd = $ClassForwarder;
        Unit unit = Unit.INSTANCE;
        switch(clsFwd) {
            case 0: {
                Composer composer = (Composer)obj;
                int flags = (Integer) obj2;
                // When shouldExecute returns false, skipToGroupEnd below skips this group and
                // keeps the content emitted earlier.
                if(composer.shouldExecute(1 & flags, (3 & flags) != 2)) {
                    ColumnMeasurePolicy lay = ColumnPolicies.columnMeasurePolicy(IdleState.top, MutationPolicy.verticalBiasStart, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap vs = composer.currentLocalMap();
                    ModifierChain layWin = ModifierChain.EMPTY;
                    ModifierChain mod = ModifierBuilder.materialize(composer, layWin);
                    LayoutNode2.nodeFactory.getClass();
                    composer.startReusableNode();
                    // A new layout node is created only while the composer is inserting; otherwise
                    // the existing node at this position is reused.
                    if(composer.inserting) {
                        composer.createNode(LayoutNode2.nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }

                    // The measure policy, local map and key hash are set before reconcileNode and
                    // the modifier after it, all on the node just created or reused; endNode below
                    // closes that node.
                    ComposerUtils.set(MutationPolicy.policyKind7, composer, lay);
                    ComposerUtils.set(MutationPolicy.policyKind6, composer, vs);
                    ComposerUtils.set(MutationPolicy.policyKind8, composer, hash);
                    ComposerUtils.reconcileNode(composer);
                    ComposerUtils.set(MutationPolicy.policyKind5, composer, mod);
                    fk4 simple = (fk4) composer.consume(ik4.a);
                    // The message text gets a padding of 1, and the hint text below takes the
                    // theme's primary color instead.
                    ModifierChain modMod = OverlayUtils.padding(layWin, 1F);
                    TextComposable.text(this.message, modMod, 0, null, 0, FontWeight.Bold, 0, null, 0, 0, false, 0, 0, simple.j, composer, 1_572_912, 0, 131_004);
                    String str = MapUtil.stringResource(R.string.dialog_pin_hint, composer);
                    TextStyle ts = ((fk4) composer.consume(ik4.a)).l;
                    TextComposable.text(str, null, ((m60) composer.consume(ThemeColors.primaryKey)).s, null, 0, null, 0, null, 0, 0, false, 0, 0, ts, composer, 0, 0, 131_066);
                    composer.endNode();
                    return unit;
                }

                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only null-checked, and updateChangedFlags(1) supplies the
                // flags passed on.
                int flags = ComposeUtils.updateChangedFlags(1);
                MathUtils.render(this.message, composer, flags);
                return unit;
            }
        }
    }
}
