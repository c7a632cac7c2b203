// Stand-in for kotlin's Function3 under the name the decompiled callers use: a three-argument function returning an Object.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Function3Like extends CallableDescriptor, Function3 {
    Object invoke(Object first, Object second, Object third);
}
