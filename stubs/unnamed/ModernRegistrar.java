// Stand-in for an AndroidX registration helper on API 28 and later, renamed; no member is called yet.
package unnamed;

public final class ModernRegistrar extends Registrar {
}
