// Stand-in for Compose UI's emoji-load callback, renamed: when the emoji font loads, sets the state it was given to true.
package unnamed;

public final class PendingCallback {
    public final MutableStateHolder loaded;
    public final Object owner;

    public PendingCallback(MutableStateHolder loaded, Object owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    public void onInitialized() {
        loaded.setValue(Boolean.TRUE);
    }
}
