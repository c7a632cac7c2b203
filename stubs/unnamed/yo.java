// Stand-in for the R8-merged default suppliers of Media3's ExoPlayer.Builder, under the shrunk name yo; kind 1 makes the default renderers factory, kind 2 the default media source factory.
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;

public final class yo implements Supplier {
    public final Context a;
    public final byte b;

    public yo(Context context, byte kind) {
        this.a = context;
        this.b = kind;
    }

    @Override
    public Object get() {
        switch (b) {
            case 1:
                return new vk0(a);
            case 2:
                return new qk0(new do1(a), new oj0());
            default:
                throw new IllegalStateException("yo kind " + b);
        }
    }
}
