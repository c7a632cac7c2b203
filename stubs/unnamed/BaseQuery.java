// Stand-in for the base class of DefaultsFactory, renamed; it adds no member that is called.
package unnamed;

public abstract class BaseQuery {
}
