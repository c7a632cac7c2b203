// Stand-in for R8-merged owner callbacks chosen by a byte kind, renamed; kind 28 is ProcessLifecycleOwner's activity-initialization listener.
package unnamed;

public final class OwnerTask {
    public final Object owner;
    public final byte kind;

    public OwnerTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
