// Stand-in for Compose runtime's record of a mutable state (a StateRecord holding one value), obfuscated name kept.
package unnamed;

public final class gn0 extends l54 {
    public Object value;

    public gn0(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public void a(l54 other) {
        this.value = ((gn0) other).value;
    }
}
