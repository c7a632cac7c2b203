// Stand-in for the screen-ownership check of one receiver: whether the screen is free, its own, or another
// receiver's.
package unnamed;

public final class ModeResolver {
    private ModeResolver() {}

    public enum Mode { FREE, OWN, OTHER }

    /** active holds the ReceiverKind showing on the screen now, or null. */
    public static Mode resolve(MutableState active, ReceiverKind self) {
        Object showing = active.getValue();
        return showing == null ? Mode.FREE : showing == self ? Mode.OWN : Mode.OTHER;
    }
}
