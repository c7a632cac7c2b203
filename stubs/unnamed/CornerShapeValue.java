// Stand-in for a Compose graphicsLayer block, renamed: the layer of the content takes a shape with corners of radius dp and clips to it.
package unnamed;

import kotlin.Unit;

public final class CornerShapeValue implements OneArgFunction {
    public final float radius;
    /** The layer's shape: every corner rounded by radius dp. */
    public final CornerSet shape;

    public CornerShapeValue(float radius) {
        this.radius = radius;
        this.shape = CornerShapes.createRoundedShape(radius);
    }

    /** The block runs on the layer's scope; the stand-ins keep no layer properties (nothing is drawn). */
    @Override
    public Object invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}
