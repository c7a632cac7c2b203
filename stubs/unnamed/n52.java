// Stand-in for Compose UI's LookaheadCapablePlaceable (obfuscated name): a placeable of a layout node, with the ruler
// values it provides (q, made on first use); b() is its density and m() its font scale.
package unnamed;

public abstract class n52 implements ym0 {
    public eo3 q;
}
