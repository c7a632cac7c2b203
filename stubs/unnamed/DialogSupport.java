// Stand-in for Compose material3's AlertDialog, renamed: composes the title, text and buttons in a column node in place (no dialog window); a back press while it shows asks to dismiss.
package unnamed;

public final class DialogSupport {
    private DialogSupport() {}

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, properties, text, composer, changed, defaults). */
    public static void alertDialog(ZeroArgFunction onDismissRequest, ComposableBlock confirmButton, ModifierChain modifier,
            ComposableBlock dismissButton, DialogDefaults.Properties properties, ComposableBlock text, Composer composer,
            int changed, int defaults) {
        LayoutSupport.backHandler(properties.dismissOnBackPress, onDismissRequest, composer, 0, 0);
        ModifierBuilder.box(modifier == null ? ModifierChain.EMPTY : modifier, null, (c, ch) -> {
            Composer inner = (Composer) c;
            if (text != null) {
                text.invoke(inner, 0);
            }
            confirmButton.invoke(inner, 0);
            if (dismissButton != null) {
                dismissButton.invoke(inner, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
