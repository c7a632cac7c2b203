// Stand-in for Compose UI's TextAlign value class, renamed: the alignment's value (3 = Center).
package unnamed;

public final class Placeholder {
    public final int value;

    public Placeholder(int value) {
        this.value = value;
    }
}
