// Stand-in for Compose UI's ComposeUiNode companion (obfuscated name): Q is the companion that the node setters hang on.
package unnamed;

public final class s90 {
    public static final s90 Q = new s90();

    private s90() {}
}
