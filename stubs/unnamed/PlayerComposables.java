// Stand-in for a renamed holder of the player screen's composables (each member stands alone): the video view (PlayerScreenKt.content), the controller's layer and the centre info label.
package unnamed;

public final class PlayerComposables {
    private PlayerComposables() {}

    /** The video with its tap and gesture handling: PlayerScreenKt.content. */
    public static void playerView(boolean enabled, boolean mirrored, ZeroArgFunction onTap, PlaybackController controller, SeekController seekController,
            DragController dragController, AirPlayScreenState screenState, ModifierChain modifier, Composer composer, int changed) {
        PlayerScreenKt.content(enabled, mirrored, onTap, controller, seekController, dragController, screenState, modifier, composer, changed);
    }

    /** The element that carries the playback controller on its layer's node. */
    public static final class ControllerElement implements ModifierElement {
        public final PlaybackController controller;

        public ControllerElement(PlaybackController controller) {
            this.controller = controller;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ControllerElement && ((ControllerElement) other).controller == controller;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(controller);
        }
    }

    /** The controller's layer: a node over the player carrying the playback controller. */
    public static void controllerLayer(PlaybackController controller, ModifierChain modifier, Composer composer, int changed) {
        BoxLayout.box((modifier == null ? ModifierChain.EMPTY : modifier).then(new ControllerElement(controller)), composer, 0);
    }

    /** A centre label (seek offset, zoom, message): a white text on 50% black in the pill shape, in a box with the modifier. */
    public static void infoLabel(String text, ModifierChain modifier, Composer composer, int changed) {
        ModifierBuilder.box(modifier, MutationPolicy.CenterAlignment, (c, f) -> {
            ValueOverlayContent.label(text, (Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
