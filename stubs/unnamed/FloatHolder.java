// Stand-in for Compose runtime's MutableFloatState (mutableFloatStateOf), renamed: a snapshot state holding one float.
package unnamed;

public class FloatHolder extends MutableStateHolder {
    public FloatHolder(float value) {
        super(value);
    }

    public float getFloatValue() {
        return ((Float) getValue()).floatValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }

    /** The value (getFloatValue), as the text field scroll placement reads it. */
    public float getFloat() {
        return getFloatValue();
    }

    /** Sets the value (setFloatValue), as the player's scale reset calls it. */
    public void setScale(float value) {
        setFloatValue(value);
    }
}
