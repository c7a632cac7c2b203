// Stand-in for Compose material3's Surface as ConnectScreenKt names it, renamed: hands on to h84.
package unnamed;

public final class SurfaceKt {
    private SurfaceKt() {}

    public static void Surface(ModifierChain modifier, RoundedShape shape, long color, long contentColor, float tonalElevation,
            Object border, ComposableBlock content, Composer composer, int changed, int defaults) {
        h84.a(modifier, shape, color, contentColor, tonalElevation, border, content, composer, changed, defaults);
    }
}
