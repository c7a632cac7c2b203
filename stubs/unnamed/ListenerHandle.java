// Stand-in for the handle of a listener registration (origin unidentified), renamed: the owner the listener was added to.
package unnamed;

public final class ListenerHandle {
    /** What listeners are added to and removed from. */
    public interface Owner {
        void removeListener(ListenerEntry listener);
    }

    public final Owner owner;

    public ListenerHandle(Owner owner) {
        this.owner = owner;
    }
}
