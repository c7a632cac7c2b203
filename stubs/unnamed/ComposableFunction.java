// Stand-in for a three-argument function interface under this name (kotlin's Function3 as the code names it); ContinuationHandler only names the type.
package unnamed;

public interface ComposableFunction {
}
