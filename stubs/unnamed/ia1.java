// Stand-in for kotlin's Function2 (obfuscated name); a TwoArgFunction, so it is the real kotlin.jvm.functions.Function2.
package unnamed;

public interface ia1 extends TwoArgFunction {
}
