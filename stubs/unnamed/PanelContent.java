// Stand-in for Compose UI's ProvideCommonCompositionLocals, renamed: composes content with the owner's common
// composition locals; the stand-in owner gives the URI handler (LocalUriHandler).
package unnamed;

public final class PanelContent {
    private PanelContent() {
    }

    public static void show(ComposeHostView owner, UriHandler uriHandler, TwoArgFunction content, Composer composer, int changed) {
        composer.startProviders(new ProvidedValue[] {UriHandler.LOCAL.provides(uriHandler)});
        content.invoke(composer, (changed >> 6) & 14);
        composer.endProviders();
    }
}
