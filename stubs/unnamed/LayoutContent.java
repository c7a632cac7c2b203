// Stand-in for Compose material3's ProvideContentColorTextStyle, renamed: composes content with LocalContentColor (gc0.a) set to the colour and LocalTextStyle to the current text style merged with the given one.
package unnamed;

public final class LayoutContent {
    private LayoutContent() {
    }

    /** ProvideContentColorTextStyle(contentColor, textStyle, content, composer, changed). */
    public static void show(long contentColor, TextStyle textStyle, TwoArgFunction content, Composer composer, int changed) {
        TextStyle merged = ((TextStyle) composer.consume(LocalTextStyle.local)).merge(textStyle);
        composer.startProviders(new ProvidedValue[] {gc0.a.provides(new Color(contentColor)), LocalTextStyle.local.provides(merged)});
        content.invoke(composer, (changed >> 6) & 14);
        composer.endProviders();
    }
}
