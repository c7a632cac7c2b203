// Stand-in for Kotlin's Function0, obfuscated name: it is kotlin's Function0, so its implementations pass wherever Kotlin takes one.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface s91 extends Function0<Object> {
}
