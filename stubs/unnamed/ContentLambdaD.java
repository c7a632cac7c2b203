// Stand-in for an R8-merged class of composable lambdas under this name, renamed: MotionPhotoUtils keeps some of its kinds in ComposableBlocks (springSpecA-G) that nothing composes; their bodies are not in the first commit, so composing one fails.
package unnamed;

public final class ContentLambdaD implements TwoArgFunction {
    public final byte kind;

    public ContentLambdaD(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ContentLambdaD kind " + kind + ": body not in the build");
    }
}
