// Stand-in for Compose material3's Switch, under the name the play/pause content gives it: a 52 by 32 dp layout node whose modifier holds the checked state, the change handler (null: not toggleable by the user) and the colours (PlaybackStateKey is SwitchColors); nothing is drawn.
package unnamed;

import kotlin.Unit;

public final class PlaybackIcons {
    private PlaybackIcons() {
    }

    /** The element a switch's node carries. */
    public static final class SwitchElement implements ModifierElement {
        public final boolean checked;
        public final OneArgFunction onCheckedChange;
        public final boolean enabled;
        public final PlaybackStateKey colors;

        public SwitchElement(boolean checked, OneArgFunction onCheckedChange, boolean enabled, PlaybackStateKey colors) {
            this.checked = checked;
            this.onCheckedChange = onCheckedChange;
            this.enabled = enabled;
            this.colors = colors;
        }

        /** A tap: the handler is told the new state when there is one and the switch is enabled. */
        public void toggle() {
            if (enabled && onCheckedChange != null) {
                onCheckedChange.invoke(!checked);
            }
        }
    }

    /** Switch(checked, onCheckedChange, enabled, colors, composer, changed, defaults). */
    public static void playPauseIcon(boolean checked, OneArgFunction onCheckedChange, boolean enabled, PlaybackStateKey colors,
            Composer composer, int changed, int defaults) {
        ModifierChain chain = SizeModifiers.size(ModifierChain.EMPTY, 52.0F, 32.0F).then(new SwitchElement(checked, onCheckedChange, enabled, colors));
        BlankSpace.place(composer, chain);
    }
}
