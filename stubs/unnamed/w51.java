// Stand-in for Compose UI's FocusDirection as a boxed value (obfuscated name kept): the direction code that FocusOwner.moveFocus takes.
package unnamed;

public final class w51 {
    public final int direction;

    public w51(int direction) {
        this.direction = direction;
    }
}
