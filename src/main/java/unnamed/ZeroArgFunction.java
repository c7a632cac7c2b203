/*
 * A Kotlin Function0 that is also a CallableDescriptor; invoke takes no arguments and returns an
 * object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ZeroArgFunction extends CallableDescriptor, Function0 {
  Object invoke();
}
