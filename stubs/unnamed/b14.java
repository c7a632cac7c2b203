// Stand-in for a switch's state (obfuscated name): m is the axis its thumb moves along.
package unnamed;

public final class b14 {
    public Orientation m = Orientation.Horizontal;
}
