// Stand-in for the state parameter's type of the lost composable that ComposeParamsLambda re-runs (ArrayBinarySearch.render), renamed; nothing of it is read.
package unnamed;

public interface ElementState {
}
