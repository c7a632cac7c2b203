// Stand-in for the holder of an existing modifier node (a), obfuscated name kept: ProxyNodeElement hands that node to the layout node instead of making one.
package unnamed;

public final class kg {
    public final dr0 a;

    public kg(dr0 a) {
        this.a = a;
    }
}
