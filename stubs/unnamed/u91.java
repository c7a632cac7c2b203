// Stand-in for kotlin's Function1 (obfuscated name); a OneArgFunction, so it is the real kotlin.jvm.functions.Function1.
package unnamed;

public interface u91 extends OneArgFunction {
}
