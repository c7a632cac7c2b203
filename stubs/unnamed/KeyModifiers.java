// Stand-in for Compose UI's Modifier.onKeyEvent, renamed: an element carrying the handler (a KeyEventHolder to Boolean: consumed); dispatch() hands it a key event.
package unnamed;

public final class KeyModifiers {
    private KeyModifiers() {}

    public static final class KeyEventElement implements ModifierElement {
        public final OneArgFunction onKeyEvent;

        public KeyEventElement(OneArgFunction onKeyEvent) {
            this.onKeyEvent = onKeyEvent;
        }

        /** Offers the event to the handler; true when it consumed it. */
        public boolean dispatch(android.view.KeyEvent event) {
            return Boolean.TRUE.equals(onKeyEvent.invoke(new KeyEventHolder(event)));
        }
    }

    /** modifier.onKeyEvent(handler). */
    public static ModifierChain onEvent(ModifierChain modifier, OneArgFunction onKeyEvent) {
        return modifier.then(new KeyEventElement(onKeyEvent));
    }
}
