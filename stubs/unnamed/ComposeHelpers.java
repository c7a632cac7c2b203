// Stand-in for a renamed grab-bag of Compose UI helpers (shared helper; each member stands alone).
package unnamed;

import android.text.TextPaint;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** Compose UI text's TextPaint.setAlpha: a NaN alpha leaves the paint as it is; else 0..1 becomes 0..255. */
    public static void applyTextAlpha(TextPaint paint, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
    }

    /** The node's composite-key-hash setter as CastStatusContent names it: ComposerUtils.setCompositeKeyHash. */
    public static void setCompoundHash(int hash, Composer composer, TwoArgFunction setter, Composer sameComposer) {
        ComposerUtils.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }


    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsUtil.of(minWidth, maxWidth, minHeight, maxHeight);
    }


    /** rememberComposableLambda as ComposeUtils2 names it. */
    public static ComposableBlock lambdaOf(int key, Object block, Composer composer) {
        return ArgListsKt.composableLambda(key, block, composer);
    }
}
