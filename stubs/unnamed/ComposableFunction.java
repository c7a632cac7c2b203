// Stand-in for a three-argument function interface under this name (kotlin's Function3 as the code names it); ContinuationHandler only names the type.
package unnamed;

public interface ComposableFunction extends Function3Like {
    /** Runs the composable content: its scope or argument, the Composer and the changed flags (an Integer). */
    Object invoke(Object arg, Object composer, Object changed);
}
