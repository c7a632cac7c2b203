/*
 * Layout command that wraps one pending update. Equality and hash code follow the descriptor, and
 * toString prints Rebuild(descriptor=...).
 */
package unnamed;

public final class RebuildKey implements LayoutCommand {
    public final PendingUpdate descriptor;

    public RebuildKey(PendingUpdate pendingUpdate) {
        descriptor = pendingUpdate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal when the other object is a RebuildKey with an equal descriptor. A null
            // descriptor throws here and in hashCode.
            if (!(obj instanceof RebuildKey) || !descriptor.equals(((RebuildKey) obj).descriptor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (descriptor.hashCode());
    }

    @Override
    public final String toString() {
        return ("Rebuild(descriptor=" + descriptor + ")");
    }
}
