// Stand-in for Compose UI's OnKeyEventElement (Modifier.onKeyEvent/onPreviewKeyEvent), renamed: keeps the handler, which a host or test invokes with a KeyEventHolder (true: consumed).
package unnamed;

public final class KeyHandlerElement implements ModifierElement {
    public final OneArgFunction onKeyEvent;

    public KeyHandlerElement(OneArgFunction onKeyEvent) {
        this.onKeyEvent = onKeyEvent;
    }

    public boolean dispatch(KeyEventHolder event) {
        return Boolean.TRUE.equals(onKeyEvent.invoke(event));
    }
}
