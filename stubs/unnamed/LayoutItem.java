// Stand-in for the layout that PendingLayoutSetter keeps pending on its owner, renamed; no caller uses a member.
package unnamed;

public interface LayoutItem {
}
