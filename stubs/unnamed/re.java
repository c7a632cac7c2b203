// Stand-in for an R8-merged class of Compose UI placement lambdas chosen by kind (obfuscated name): kind 2 places the
// placeable at the origin (placeRelative(0, 0)).
package unnamed;

public final class re implements OneArgFunction {
    private final Object target;
    private final byte kind;

    public re(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 2) {
            throw new IllegalStateException("No lambda of kind " + kind);
        }
        DrawContext.drawSurface((DrawContext) scope, (Placeable) target, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
