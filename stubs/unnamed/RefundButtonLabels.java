// Stand-in for the refund screen's fixed button labels (its ComposableSingletons, R8-merged under this name): one text each.
package unnamed;

import kotlin.Unit;

public final class RefundButtonLabels {
    private RefundButtonLabels() {}

    private static TwoArgFunction label(String text) {
        return (composer, changed) -> {
            TextComposable.text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }

    public static final TwoArgFunction doneLabel = label("Done");
    public static final TwoArgFunction resetLabel = label("New refund");
    public static final TwoArgFunction backLabel = label("Back");
    public static final TwoArgFunction submitLabel = label("Submit");
}
