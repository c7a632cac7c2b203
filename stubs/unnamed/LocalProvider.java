// Stand-in for Compose runtime's CompositionLocalProvider and graphics' RectangleShape as the membership screen names them, renamed: hands on to CompositionProviders and Coroutines2.
package unnamed;

public final class LocalProvider {
    public static final RoundedShape RECTANGLE = Coroutines2.RECTANGLE;

    private LocalProvider() {}

    public static void provide(ProvidedValue value, TwoArgFunction content, Composer composer, int changed) {
        CompositionProviders.provide(value, content, composer, changed);
    }
}
