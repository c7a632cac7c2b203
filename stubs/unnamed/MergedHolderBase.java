// Stand-in for the R8-merged base class that TimedTargetHolder extends, renamed (the byte picks the merged form); the
// base keeps only its kind.
package unnamed;

public class MergedHolderBase {
    public final byte kind;

    public MergedHolderBase(byte kind) {
        this.kind = kind;
    }
}
