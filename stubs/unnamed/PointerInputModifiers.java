// Stand-in for Compose UI's Modifier.pointerInput(key, block) (SuspendPointerInputElement), renamed: its node (t84) keeps the handler; a new key or handler restarts it.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    public static final class PointerInputElement extends ModifierNodeElement<t84> {
        public final Object key;
        public final PointerInputEventHandler handler;

        public PointerInputElement(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }

        @Override
        public t84 create() {
            t84 node = new t84();
            update(node);
            return node;
        }

        /**
         * Only the handler reaches the node here, while Compose's update also hands the node the
         * keys.
         */
        @Override
        public void update(t84 node) {
            node.q = handler;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PointerInputElement && java.util.Objects.equals(((PointerInputElement) other).key, key)
                    && ((PointerInputElement) other).handler == handler;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(key) * 31 + handler.hashCode();
        }
    }

    /** modifier.pointerInput(key, block). */
    public static ModifierChain pointerInput(ModifierChain modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(key, handler));
    }
}
