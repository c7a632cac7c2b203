// Stand-in for Compose UI's ProvideAndroidCompositionLocals holder, renamed: render composes content with the owner
// view's Android composition locals; the stand-in owner gives its Context (LocalContext). As ComposeViewContext (ComposeViewHost) it also
// gives the scheduler (CompositionContext) its compositions run under, and counts the views that retain it.
package unnamed;

public final class ContentLambdaHolder {
    public void render(ComposeHostView owner, TwoArgFunction content, Composer composer, int changed) {
        composer.startProviders(new ProvidedValue[] {ContextKey.localContext.provides(owner.getContext())});
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    // As Compose UI's ComposeViewContext (ComposeViewHost's setContent): the scheduler its compositions run under, and its retain count.
    private final Scheduler scheduler = new Scheduler();
    public int retainCount;

    public Scheduler getScheduler() {
        return scheduler;
    }

    /** One more view holds this context. */
    public void retain() {
        retainCount++;
    }
}
