// Stand-in for Compose animation-core's easings under R8's holder name: b is LinearEasing (the fraction as it is).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class lu0 {
    private lu0() {
    }

    public static final Function1<Float, Float> b = fraction -> fraction;
}
