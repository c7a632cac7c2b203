// Stand-in for Compose runtime's MutableState under another renamed name: a MutableStateHolder.
package unnamed;

public class MutableValue extends MutableStateHolder {
    public MutableValue(Object value) {
        super(value);
    }
}
