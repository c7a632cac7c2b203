// Stand-in for the result type of a size-based modifier transform (LambdaNodeElement), renamed; its callers only compare it.
package unnamed;

public interface TransformResult {
}
