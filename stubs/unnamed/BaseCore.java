// Stand-in for the base class that EmptyCore extends (origin unidentified); no member of it is named.
package unnamed;

public abstract class BaseCore {
}
