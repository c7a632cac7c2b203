// Stand-in for Compose UI's OwnerScope, renamed: whether the scope is still valid (attached) for observation.
package unnamed;

public interface AttachedCheck {
    boolean isAttached();
}
