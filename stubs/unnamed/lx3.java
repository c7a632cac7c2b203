// Stand-in for R8-merged magnifier-center lambdas (obfuscated name), chosen by kind; 6 is a text field's. The stand-ins
// show no magnifier, so the center is unspecified (Offset.Unspecified, NaN in both halves).
package unnamed;

public final class lx3 implements s91 {
    public final Object manager;
    public final MutableStateHolder size;
    public final byte kind;

    public lx3(Object manager, MutableStateHolder size, byte kind) {
        this.manager = manager;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return 0x7FC000007FC00000L;
    }
}
