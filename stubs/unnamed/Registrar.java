// Stand-in for an AndroidX registration helper before API 28, renamed; no member is called yet.
package unnamed;

public class Registrar {
}
