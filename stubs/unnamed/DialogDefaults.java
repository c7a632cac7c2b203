// Stand-in for Compose UI's DialogProperties() default as MainScreenKt names it, renamed: dismissable on back and outside click.
package unnamed;

public final class DialogDefaults {
    private DialogDefaults() {}

    public static final Properties PROPERTIES = new Properties(true, true);

    public static final class Properties {
        public final boolean dismissOnBackPress;
        public final boolean dismissOnClickOutside;

        public Properties(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
            this.dismissOnBackPress = dismissOnBackPress;
            this.dismissOnClickOutside = dismissOnClickOutside;
        }

        /** Whether the dialog takes the platform's default width (Compose's default: true). */
        public boolean usePlatformDefaultWidth = true;

        /** DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth) as ComposeUtils2 names it. */
        public Properties(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
            this(dismissOnBackPress, dismissOnClickOutside);
            this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        }
    }
}
