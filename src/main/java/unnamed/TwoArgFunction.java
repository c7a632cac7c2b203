/*
 * Two-argument callback type that combines CallableDescriptor with Kotlin's Function2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends CallableDescriptor, Function2 {
    Object invoke(Object first, Object second);
}
