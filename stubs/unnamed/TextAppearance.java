// Stand-in for the text-style parameter's type of the lost composable that ComposeParamsLambda re-runs (ArrayBinarySearch.render), renamed; nothing of it is read.
package unnamed;

public interface TextAppearance {
}
