// Stand-in for an R8-merged group of the app's one-argument lambdas, chosen by kind; kind 5 gives a buffered TextRun's text (joinToString's transform in the HTML article extractor).
package unnamed;

public final class ElementTransform implements OneArgFunction {
    public final byte kind;

    public ElementTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        if (kind == 5) {
            return ((TextRun) element).text;
        }
        throw new IllegalStateException("no element transform of kind " + kind);
    }
}
