// Stand-in for a shared R8-merged holder of static members; here Media3's Log.w.
package unnamed;

import android.util.Log;
import java.util.List;

public final class ComposableFactory {
    private ComposableFactory() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * The app's titled composable that ComposableLambda restarts; its body is not in the first commit, so this is the
     * plainest form of its parameters: when visible, a column with the title (the string resource {@code title}) and the
     * label, clickable while enabled (running the action), focusable through the focus requester. The other
     * parameters (item list, selected plan, callbacks) are kept by the restart lambda only.
     */
    public static void render(int title, OneArgFunction content, List items, ModifierSet selected, OneArgFunction header,
            int count, OneArgFunction footer, Integer limit, boolean enabled, OneArgFunction leading, ZeroArgFunction action,
            String label, OneArgFunction trailing, boolean visible, FocusRequestHandle focus, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1140519551);
        if (visible) {
            ModifierChain modifier = UiHelpers.clickable(ModifierChain.EMPTY, null, null, enabled, null, action, 0);
            if (focus != null) {
                modifier = ColorKt.focusRequester(modifier, focus);
            }
            ColorKt.column(modifier, c, (TwoArgFunction) (inner, ignored) -> {
                TextComposable.text(MapUtil.stringResource(title, (Composer) inner), null, 0L, null, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, (Composer) inner, 0, 0, 0x1000);
                if (label != null) {
                    TextComposable.text(label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) inner, 0,
                            0, 0x1000);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda(title, content, items, selected, header, count, footer, limit, enabled, leading,
                    action, label, trailing, visible, focus, changed | 1);
        }
    }

    // material3 SliderTokens as SwitchUi names them (SliderDefaults.colors and Thumb/Track sizes).
    /** StopIndicatorSize (dp): the stop indicator's and the ticks' diameter. */
    public static final float H0 = 4f;
    /** HandleColor. */
    public static final n60 B0 = n60.Primary;
    /** ActiveTrackColor. */
    public static final n60 u0 = n60.Primary;
    /** InactiveTrackColor. */
    public static final n60 F0 = n60.SecondaryContainer;
    /** DisabledHandleColor with DisabledHandleOpacity. */
    public static final n60 x0 = n60.OnSurface;
    public static final float y0 = 0.38f;
    /** DisabledActiveTrackColor with DisabledActiveTrackOpacity. */
    public static final n60 v0 = n60.OnSurface;
    public static final float w0 = 0.38f;
    /** DisabledInactiveTrackColor with DisabledInactiveTrackOpacity. */
    public static final n60 z0 = n60.OnSurface;
    public static final float A0 = 0.12f;
    /** HandleShape. */
    public static final ShapeCorner D0 = ShapeCorner.CornerFull;

    /** Compose foundation's Modifier.hoverable(interactionSource): the element keeps the source. */
    public static ModifierChain D(ModifierChain modifier, InteractionSource interactionSource) {
        return modifier.then(new HoverableElement(interactionSource));
    }
}
