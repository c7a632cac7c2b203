// Stand-in for R8-merged magnifier-center lambdas under their other obfuscated name (kind 6 is a text field's): h6.
package unnamed;

public final class lx3 extends h6 {
    public lx3(Object manager, MutableStateHolder size, byte kind) {
        super(manager, size, kind);
    }
}
