// Stand-in for Compose UI's LayoutNodeLayoutDelegate (its pass delegates), renamed: focusFlags is the measure pass's
// delegate, requester the lookahead pass's (null: the stand-in has no lookahead).
package unnamed;

public final class FocusTargetState {
    public final PropertyElement focusFlags = new PropertyElement();
    public PropertyElement requester;
}
