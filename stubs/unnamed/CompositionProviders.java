// Stand-in for Compose runtime's CompositionLocalProvider, renamed: composes content with the values provided.
package unnamed;

public abstract class CompositionProviders {
    public static void provide(ProvidedValue value, TwoArgFunction content, Composer composer, int changed) {
        provideAll(new ProvidedValue[] {value}, content, composer, changed);
    }

    public static void provideAll(ProvidedValue[] values, TwoArgFunction content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}
