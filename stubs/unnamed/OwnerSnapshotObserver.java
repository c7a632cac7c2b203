// Stand-in for Compose UI's OwnerSnapshotObserver, renamed: the owner's observer of its nodes' snapshot reads; observer.observe(scope, onChanged, block) hands on to NodeReads (block's reads are recorded; a later write that changes one gives onChanged the scope on the main thread).
package unnamed;

public final class OwnerSnapshotObserver {
    /** The SnapshotStateObserver it observes with. */
    public final Reads observer = new Reads();

    public static final class Reads {
        public Object observe(Object scope, OneArgFunction onChanged, ZeroArgFunction block) {
            return NodeReads.observe(scope, onChanged, block);
        }
    }
}
