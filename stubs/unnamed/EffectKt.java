// Stand-in for Compose runtime's CompositionLocalProvider(value, content) under the holder name ContentLambda2 uses, renamed: hands on to CompositionProviders.
package unnamed;

public final class EffectKt {
    private EffectKt() {}

    public static void c(ProvidedValue value, TwoArgFunction content, Composer composer, int changed) {
        CompositionProviders.provide(value, content, composer, changed);
    }
}
