// Stand-in for the player screen's ComposableSingletons (R8-merged under this name): the fixed icon contents of the player's buttons and actions, each an icon named after its material icon, tinted with the current content colour.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static final ComposableBlock ICON_BUTTON_CONTENT = new ComposableBlock(-1146413457, false, new PlayerIconContent("Rounded.MoreVert", 28.0F));
    public static final ComposableBlock SPEED_ICON = new ComposableBlock(1219530163, false, new PlayerIconContent("Rounded.Speed", 20.0F));
    public static final ComposableBlock PIP_ICON = new ComposableBlock(-1530546516, false, new PlayerIconContent("Rounded.PictureInPictureAlt", 20.0F));
    public static final ComposableBlock LOCK_ICON = new ComposableBlock(1423186763, false, new PlayerIconContent("Rounded.Lock", 20.0F));
    public static final ComposableBlock COPY_URL_ICON = new ComposableBlock(-1857098326, false, new PlayerIconContent("Rounded.Link", 20.0F));
    public static final ComposableBlock ROTATE_ICON = new ComposableBlock(1432532745, false, new PlayerIconContent("Rounded.ScreenRotation", 20.0F));
}
