// Stand-in for R8-merged magnifier-center lambdas (obfuscated name; lx3 is the same under its other name), chosen by kind;
// 27 is a selection container's, 6 a text field's. The stand-ins show no magnifier, so the center is unspecified (Offset.Unspecified, NaN in both halves).
package unnamed;

public class h6 implements s91 {
    public final Object manager;
    public final MutableStateHolder size;
    public final byte kind;

    public h6(Object manager, MutableStateHolder size, byte kind) {
        this.manager = manager;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return 0x7FC000007FC00000L;
    }
}
