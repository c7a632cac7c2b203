// Stand-in for Compose runtime's MutableFloatState under its shrunk name iw2: FloatHolder with g() = getFloatValue and h(v) = setFloatValue.
package unnamed;

public class iw2 extends FloatHolder {
    public iw2(float value) {
        super(value);
    }

    public float g() {
        return getFloatValue();
    }

    public void h(float value) {
        setFloatValue(value);
    }

    /** getFloatValue as the settings page's scroll kind names it. */
    public float getFloat() {
        return getFloatValue();
    }
}
