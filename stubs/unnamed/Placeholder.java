// Stand-in for Compose UI text's TextAlign, renamed: how a text's lines sit in its width (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package unnamed;

public final class Placeholder {
    public final int value;

    public Placeholder(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Placeholder && ((Placeholder) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
