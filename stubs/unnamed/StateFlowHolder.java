// Stand-in for kotlin's Ref.ObjectRef (a local variable a lambda writes), renamed: value is the variable.
package unnamed;

public final class StateFlowHolder {
    public Object value;
}
