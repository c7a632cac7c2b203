// Stand-in for Compose UI's FocusOwnerImpl as callers cast to it (obfuscated name kept): moveFocus(direction, wrap); FocusOwner is the one kept.
package unnamed;

public interface l61 {
    boolean moveFocus(int direction, boolean wrap);
}
