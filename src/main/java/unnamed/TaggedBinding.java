/*
 * A two-argument composable lambda whose behaviour is picked by tag, with a Composer as the first
 * argument and numeric flags as the second. Tag 0 calls hc0.j with the b field of target, read as
 * a k12, and with argument as a ComposableBlock. Any other tag calls target as a
 * ComposableFunction with argument as a zb4. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TaggedBinding implements TwoArgFunction {
    public final byte tag;
    public final Object target;
    public final Object argument;

    /**
     * The constructor takes the target first, then the argument, then the tag.
     */
    public TaggedBinding(Object obj, Object composableFunction, byte tag) {
        this.tag = tag;
        this.target = obj;
        this.argument = composableFunction;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = argument;
        Object obj = target;
        switch (tag) {
            case 0:
                Composer composer = (Composer) o;
                int intValue = ((Number) o2).intValue();
                // Only bit 0 and the low two bits of the flags reach composer.R. For example,
                // flags 2 pass 0 and false, and composer.U runs instead of the body.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // For tag 0, target must be a k12 and argument a ComposableBlock, or the cast
                    // throws.
                    hc0.j(((k12) obj).b, zl0.D, (ComposableBlock) obj2, composer, 48);
                } else {
                    composer.U();
                }
                return unit;

            default:
                Composer composer2 = (Composer) o;
                int intValue2 = ((Number) o2).intValue();
                // Every tag other than 0, including negative byte values, takes this branch.
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ((ComposableFunction) obj).b((zb4) obj2, composer2, 6);
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
