// Stand-in for Compose foundation's HoverableElement (Modifier.hoverable): keeps the interaction source its hovers would go to (the plain host has no hover events).
package unnamed;

import java.util.Objects;

public final class HoverableElement implements ModifierElement {
    public final InteractionSource interactionSource;

    public HoverableElement(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HoverableElement && Objects.equals(((HoverableElement) other).interactionSource, interactionSource);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(interactionSource);
    }
}
