// Stand-in for Compose UI's FocusOwner interface (obfuscated name kept): the compose view's focus owner; FocusOwner is the one kept.
package unnamed;

public interface i61 {
}
