/*
 * Value object wrapping a pointer icon type. Equality needs the exact same class and an equal
 * type, and the hash is the type itself.
 */
package unnamed;

public final class AndroidPointerIcon implements PointerIconType {
    public final short type;

    public AndroidPointerIcon(int type) {
        // The int is narrowed to short, so out-of-range values wrap; for example, 65536 is stored
        // as 0.
        this.type = (short) type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> otherClass = other != null ? other.getClass() : null;
        if (AndroidPointerIcon.class.equals(otherClass)) {
            other.getClass();
            if (this.type == ((AndroidPointerIcon) other).type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return ColorFormatter.joinInt(this.type, "AndroidPointerIcon(type=", ")");
    }
}
