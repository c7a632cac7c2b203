// Stand-in for an R8-merged zero-argument lambda under this name; kind 25 is Regex.findAll's first step: the first
// match of the pattern in the input, or null.
package unnamed;

public final class ResumeAction implements ZeroArgFunction {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public ResumeAction(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 25) {
            return AnimationTarget.match((AnimationTarget) target, (CharSequence) argument);
        }
        throw new UnsupportedOperationException("ResumeAction kind " + kind);
    }
}
