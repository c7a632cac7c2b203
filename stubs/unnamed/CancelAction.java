// Stand-in for an R8-merged class of zero-argument Compose animation lambdas chosen by kind, renamed: kind 1 is
// animate()'s onCancel (the animation state stops running).
package unnamed;

public final class CancelAction implements ZeroArgFunction {
    private final Object target;
    private final byte kind;

    public CancelAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("No lambda of kind " + kind);
        }
        ((AnimationClock) target).reversed = false;
        return kotlin.Unit.INSTANCE;
    }
}
