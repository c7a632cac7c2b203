/*
 * A value holder for one bottom-bar action whose equality, hash and text all use its three fields.
 */
package unnamed;

import java.util.Objects;

/** One action of the player's bottom bar: its label, what a click does and its icon. */
public final class PlayerAction {
    public final String label;
    public final ZeroArgFunction onClick;
    public final ComposableBlock icon;

    public PlayerAction(String label, ZeroArgFunction onClick, ComposableBlock icon) {
        this.label = label;
        this.onClick = onClick;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        // A null or any other type is never equal.
        if (!(other instanceof PlayerAction)) {
            return false;
        }
        PlayerAction action = (PlayerAction) other;
        // A null label throws here. onClick and icon count as equal only if their own equals says
        // so.
        return label.equals(action.label) && onClick.equals(action.onClick) && icon.equals(action.icon);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal actions get equal hashes.
        return Objects.hash(label, onClick, icon);
    }

    @Override
    public String toString() {
        return "PlayerAction(label=" + label + ", onClick=" + onClick + ", icon=" + icon + ")";
    }
}
