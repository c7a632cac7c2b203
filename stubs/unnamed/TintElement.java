// Stand-in for the tab row's gradient background element (Modifier.background(Brush) from the container to the accent colour), renamed: keeps the two colours; the stand-ins draw nothing.
package unnamed;

import java.util.Objects;

public final class TintElement implements ModifierElement {
    public final ThemeColor containerColor;
    public final ThemeColor accentColor;

    public TintElement(ThemeColor containerColor, ThemeColor accentColor) {
        this.containerColor = containerColor;
        this.accentColor = accentColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TintElement && Objects.equals(((TintElement) other).containerColor, containerColor)
                && Objects.equals(((TintElement) other).accentColor, accentColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(containerColor, accentColor);
    }
}
