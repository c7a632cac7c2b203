package unnamed;

/**
 * Utility functions for text style manipulation.
 */
public abstract class TextStyleUtils {
    public static final int defaultFlags;
    public static final long defaultSpacing;
    static {
        defaultFlags = 0;
        defaultSpacing = TextUnits.unspecified;
    }

    /**
     * Merges the given values into {@code base}. Zero or null values, and a
     * spacing without unit type, keep the value of {@code base}.
     *
     * @return {@code base} itself when nothing would change, otherwise a new style.
     */
    public static final StyleSpec merge(StyleSpec base, int alignMode, int directionMode, long spacing, IndentSpec indentSpec, PlatformSpec platformSpec, HeightSpec heightSpec, int breakMode, int hyphenMode, MotionSpec motionSpec) {
        // the bits 0xff00000000 hold the unit type; zero means unspecified
        if (alignMode == 0 || alignMode == base.alignMode) {
            if (((spacing & 0xff00000000L) == 0L || TextUnits.same(spacing, base.spacing))
                    && (indentSpec == null || indentSpec.equals(base.indentSpec))
                    && (directionMode == 0 || directionMode == base.directionMode)
                    && (platformSpec == null || platformSpec.equals(base.platformSpec))
                    && (heightSpec == null || heightSpec.equals(base.heightSpec))
                    && (breakMode == 0 || breakMode == base.breakMode)
                    && (hyphenMode == 0 || hyphenMode == base.hyphenMode)
                    && (motionSpec == null || motionSpec.equals(base.motionSpec))) {
                // base itself is returned when every given value is unset or already equal to
                // base's, so no new style is allocated.
                return base;
            }
        }

        // Spacing falls back to base only when its unit bits are zero; e.g. 0x100000000L has unit
        // bits 0x01 and replaces base's spacing.
        long mergedSpacing = (spacing & 0xff00000000L) == 0L ? base.spacing : spacing;
        IndentSpec mergedIndent = indentSpec == null ? base.indentSpec : indentSpec;
        int mergedAlign = alignMode == 0 ? base.alignMode : alignMode;
        int mergedDirection = directionMode == 0 ? base.directionMode : directionMode;
        PlatformSpec currentPlatform = base.platformSpec;
        // The net effect matches the other fields: a null platformSpec keeps base's value,
        // including when that value is null too.
        PlatformSpec mergedPlatform = currentPlatform != null && platformSpec == null ? currentPlatform : platformSpec;
        HeightSpec mergedHeight = heightSpec == null ? base.heightSpec : heightSpec;
        int mergedBreak = breakMode == 0 ? base.breakMode : breakMode;
        int mergedHyphen = hyphenMode == 0 ? base.hyphenMode : hyphenMode;
        MotionSpec mergedMotion = motionSpec == null ? base.motionSpec : motionSpec;
        // Every zero or null argument has been replaced by base's value before the new style is
        // built.
        return new StyleSpec(mergedAlign, mergedDirection, mergedSpacing, mergedIndent, mergedPlatform, mergedHeight, mergedBreak, mergedHyphen, mergedMotion);
    }
}
