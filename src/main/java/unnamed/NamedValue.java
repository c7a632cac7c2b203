/*
 * Immutable holder for a single string; the constructor does not check it for null.
 */
package unnamed;

public final class NamedValue {
    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }
}
