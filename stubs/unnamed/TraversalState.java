// Stand-in for Compose UI's CanFocusChecker, renamed: a shared focus-properties visitor; result is set (non-null) when a
// node's focus properties set canFocus, reset by the caller before each use.
package unnamed;

public final class TraversalState {
    private TraversalState() {}

    public static Object result;

    public static final NodeVisitor visitor = new NodeVisitor() {
        @Override
        public void setCanFocus(boolean canFocus) {
            super.setCanFocus(canFocus);
            result = canFocus;
        }
    };
}
