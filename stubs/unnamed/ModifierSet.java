// Stand-in for the app's membership plan (a product offered for purchase), renamed; ComposableLambda passes the selected one on.
package unnamed;

public final class ModifierSet {
}
