// Stand-in for a merged class of back-press lambdas chosen by kind, renamed: kind 1 is a compose dialog's, which asks to dismiss it when its properties allow dismissing on back.
package unnamed;

public final class BackPressAction implements OneArgFunction {
    private final Object target;
    private final byte kind;

    public BackPressAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object callback) {
        if (kind != 1) {
            throw new IllegalStateException("No back-press action of kind " + kind);
        }
        ComposeDialog dialog = (ComposeDialog) target;
        if (dialog.properties.dismissOnBackPress) {
            dialog.onDismissRequest.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
