// Stand-in for Compose runtime's retained-values store, renamed: whether it is installed in a composition and entered.
package unnamed;

public final class ManagedValuesStore {
    public boolean installed;
    public boolean composing;

    /** Enters the composition it is installed in. */
    public void enter() {
        installed = true;
    }
}
