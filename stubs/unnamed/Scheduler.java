// Stand-in for Compose runtime's CompositionContext (the Recomposer a ComposeView's compositions run under), renamed: the stand-in Composer
// recomposes by itself on the main looper, so this holds nothing; a composition made under it (NodeHandle) is a root composition.
package unnamed;

public final class Scheduler {
}
