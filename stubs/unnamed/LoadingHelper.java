// Stand-in for the settings page's prompt to open the app's system settings, renamed: in place, an OK button (confirm) and a Cancel button (dismiss, also on back press).
package unnamed;

public final class LoadingHelper {
    private LoadingHelper() {}

    public static void a(ZeroArgFunction confirm, ZeroArgFunction dismiss, Composer composer, int changed) {
        LayoutSupport.backHandler(true, dismiss, composer, 0, 0);
        android.content.Context context = (android.content.Context) composer.consume(ContextKey.localContext);
        ColorKt.column(ModifierChain.EMPTY, composer, (c, ch) -> {
            Composer inner = (Composer) c;
            button(context.getString(android.R.string.ok), confirm, inner);
            button(context.getString(android.R.string.cancel), dismiss, inner);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static void button(String label, ZeroArgFunction onClick, Composer composer) {
        TextComposable.text(label, UiHelpers.clickable(ModifierChain.EMPTY, null, null, true, null, onClick, 0), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
