// Stand-in for Compose UI's ProvideAndroidCompositionLocals holder, renamed: render composes content with the owner
// view's Android composition locals; the stand-in owner gives its Context (LocalContext).
package unnamed;

public final class ContentLambdaHolder {
    public void render(ComposeHostView owner, TwoArgFunction content, Composer composer, int changed) {
        composer.startProviders(new ProvidedValue[] {ContextKey.localContext.provides(owner.getContext())});
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}
