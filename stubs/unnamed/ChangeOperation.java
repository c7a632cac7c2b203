// Stand-in for Compose runtime's Operation (an entry of the deferred change list), renamed: how many int and object
// arguments it takes (the third constructor argument is kotlin's defaults mask: bit 0 ints, bit 1 objects), and what
// it does when the change list is applied. The stand-in Composer applies its changes at once and records none.
package unnamed;

public abstract class ChangeOperation {
    public final int ints;
    public final int objects;

    public ChangeOperation(int ints, int objects, int defaults) {
        this.ints = (defaults & 1) != 0 ? 0 : ints;
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    public abstract void apply(ChangeArgs args, TreeApplier applier, SlotEditor slots, RememberTracker rememberManager,
            OpContext errorContext);
}
