/*
 * Single-argument function type that joins CallableDescriptor with Kotlin's Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends CallableDescriptor, Function1 {
    Object invoke(Object obj);
}
