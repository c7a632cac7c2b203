// Stand-in for Compose foundation's legacy text field state as the text field's set-selection lambda reads it (obfuscated
// name): v maps offsets (p: original to transformed), u is whether the field is enabled, r its value, w its selection
// handles and toolbar, s its callbacks (v: onValueChange).
package unnamed;

public final class ce0 {
    public interface OffsetMap {
        int p(int offset);
    }

    /** The field's selection handles and floating toolbar. */
    public static final class Handles {
        public boolean selectionMode;
        public boolean showToolbar;
        public HandleState handleState = HandleState.None;

        /** Enters selection mode, with the floating toolbar shown or not. */
        public void e(boolean showToolbar) {
            selectionMode = true;
            this.showToolbar = showToolbar;
        }

        public void u(boolean showToolbar) {
            this.showToolbar = showToolbar;
        }

        public void r(HandleState handleState) {
            this.handleState = handleState;
        }
    }

    public static final class Callbacks {
        public final OneArgFunction v;

        public Callbacks(OneArgFunction onValueChange) {
            this.v = onValueChange;
        }
    }

    public final OffsetMap v;
    public boolean u;
    public TextFieldValueChange r;
    public final Handles w = new Handles();
    public final Callbacks s;

    public ce0(OffsetMap v, boolean enabled, TextFieldValueChange value, Callbacks s) {
        this.v = v;
        this.u = enabled;
        this.r = value;
        this.s = s;
    }
}
