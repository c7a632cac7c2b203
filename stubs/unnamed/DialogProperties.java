// Stand-in for Compose UI's DialogProperties, renamed: how a dialog is dismissed, whether its window is secure, how wide it is, whether it fits the system bars, and its window type and title.
package unnamed;

public final class DialogProperties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final SecureFlagPolicy securePolicy;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;
    public final int windowType;
    public final CharSequence title;

    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy,
            boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, int windowType, CharSequence title) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
        this.windowType = windowType;
        this.title = title;
    }
}
