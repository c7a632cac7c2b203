// Stand-in for the R8-merged Suppliers.ofInstance lambdas of Media3's ExoPlayer.Builder, under the shrunk name ok0: each kind (1 load control, 2 media source factory, 3 renderers factory) gives the instance it was made with.
package unnamed;

import com.google.common.base.Supplier;

public final class ok0 implements Supplier {
    public final Object a;
    public final byte b;

    public ok0(Object instance, byte kind) {
        this.a = instance;
        this.b = kind;
    }

    @Override
    public Object get() {
        return a;
    }
}
