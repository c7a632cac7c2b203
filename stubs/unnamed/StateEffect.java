// Stand-in for the DisposableEffect body of a StateBinding (R8-merged kind 11), renamed: marks the binding attached and, when disposed, detached.
package unnamed;

public final class StateEffect implements OneArgFunction {
    public final StateBinding binding;
    public final byte kind;

    public StateEffect(StateBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        binding.attached = true;
        return (Action) () -> binding.attached = false;
    }
}
