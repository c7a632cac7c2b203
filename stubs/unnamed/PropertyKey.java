// Stand-in for kotlin's KProperty as the semantics setters' delegated-property table holds them, renamed; no member is called through it.
package unnamed;

public interface PropertyKey {
}
