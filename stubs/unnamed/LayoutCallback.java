// Stand-in for the callback interface that PendingLayoutSetter implements, renamed; no caller uses a member.
package unnamed;

public interface LayoutCallback {
}
