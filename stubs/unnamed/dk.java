// Stand-in for kotlin's Function1 under an obfuscated name: a OneArgFunction, so the real kotlin Function1.
package unnamed;

public interface dk extends OneArgFunction {
}
