// Stand-in for the analytics text parameter.
package unnamed;

public final class StringParam implements ValueHolder {
    public final String text;

    public StringParam(String text) {
        this.text = text;
    }

    @Override
    public Object value() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringParam && text.equals(((StringParam) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
