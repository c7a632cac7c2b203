// Stand-in for a Compose UI modifier node that a holder (kg) hands out through ProxyNodeElement, obfuscated name kept.
package unnamed;

public class dr0 extends AbstractAction {
}
