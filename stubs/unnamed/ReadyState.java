// Stand-in for Compose UI's immutable boolean state, renamed: a State<Boolean> that never changes.
package unnamed;

public final class ReadyState implements StateValue {
    public final boolean value;

    public ReadyState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
