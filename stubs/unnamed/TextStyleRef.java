// Stand-in for the second parameter's type of the lost column composable that ModifierLambda re-runs (ModifierBuilder.render), renamed; nothing of it is read.
package unnamed;

public interface TextStyleRef {
}
