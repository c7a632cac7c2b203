// Stand-in for the base class of EmptyScope (origin unidentified); no member of it is named.
package unnamed;

public abstract class ScopeBase {
}
