// Stand-in for the node of a Compose UI singleton modifier element (SingletonModifierElement), obfuscated name kept: the element updates nothing on it, so it keeps nothing.
package unnamed;

public final class i71 extends AbstractAction {
}
