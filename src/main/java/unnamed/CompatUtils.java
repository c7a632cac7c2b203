package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * Container for utility adapter functions.
 */
public abstract class CompatUtils {
    /**
     * Gets the PackageInfo of the context's own package, requesting no extra flags.
     *
     * @param packageManager The package manager instance
     * @param context The context for which to get package info
     * @return PackageInfo for the package
     * @throws PackageManager.NameNotFoundException if the package is not found
     */
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context)
            throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        // The PackageInfoFlags overload needs API level 33. Flags 0 requests no optional fields,
        // and NameNotFoundException propagates to the caller.
        return packageManager.getPackageInfo(
                packageName, PackageManager.PackageInfoFlags.of(0)
        );
    }

    /**
     * Gets a typed Parcelable from a bundle.
     *
     * @param bundle The bundle containing the parcelable
     * @param key The key for the parcelable in the bundle
     * @return The parcelable object, or null if not found
     */
    public static Object getParcelableCompat(Bundle bundle, String key) {
        // This is the class-typed getParcelable form from API level 33. A missing key, a null
        // value or an object that is not a ParcelEntry all return null.
        return bundle.getParcelable(key, ParcelEntry.class);
    }

    /**
     * Checks if text is "boring" (single-direction, simple text).
     *
     * @param charSequence The text to check
     * @param textPaint The TextPaint to use for measurements
     * @param textDirectionHeuristic The text direction heuristic
     * @return BoringLayout.Metrics if text is boring, null otherwise
     */
    public static final BoringLayout.Metrics createBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // This overload needs API level 33. Fallback line spacing is passed as true, and null
        // metrics lets the platform allocate a new Metrics; the result is null when the text is
        // not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    /**
     * Checks if fallback line spacing is enabled for boring text layout.
     *
     * @param boringLayout The BoringLayout to check
     * @return true if fallback line spacing is enabled, false otherwise
     */
    public static final boolean isBoringFallbackLineSpacingEnabled(BoringLayout boringLayout) {
        // BoringLayout.isFallbackLineSpacingEnabled needs API level 33.
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    /**
     * Checks if fallback line spacing is enabled for static layout.
     *
     * @param staticLayout The StaticLayout to check
     * @return true if fallback line spacing is enabled, false otherwise
     */
    public static final boolean isStaticFallbackLineSpacingEnabled(StaticLayout staticLayout) {
        // StaticLayout.isFallbackLineSpacingEnabled needs API level 33.
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    /**
     * Sets line break config for StaticLayout.Builder.
     *
     * @param builder The builder to configure
     * @param lineBreakStyle The line break style
     * @param lineBreakWordStyle The line break word style
     */
    public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        // LineBreakConfig needs API level 33. Both styles are passed to the platform builder
        // exactly as given.
        builder.setLineBreakConfig(
            new LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
            .build());
    }
}
