// Stand-in for Compose UI text's ParagraphStyle, renamed: text alignment, direction, line height (a TextUnit), indent, platform style, line-height style, line break, hyphens and text motion; 0 or null is unset.
package unnamed;

public final class StyleSpec {
    public final int alignMode;
    public final int directionMode;
    public final long spacing;
    public final IndentSpec indentSpec;
    public final PlatformSpec platformSpec;
    public final HeightSpec heightSpec;
    public final int breakMode;
    public final int hyphenMode;
    public final MotionSpec motionSpec;

    public StyleSpec(int alignMode, int directionMode, long spacing, IndentSpec indentSpec, PlatformSpec platformSpec,
            HeightSpec heightSpec, int breakMode, int hyphenMode, MotionSpec motionSpec) {
        this.alignMode = alignMode;
        this.directionMode = directionMode;
        this.spacing = spacing;
        this.indentSpec = indentSpec;
        this.platformSpec = platformSpec;
        this.heightSpec = heightSpec;
        this.breakMode = breakMode;
        this.hyphenMode = hyphenMode;
        this.motionSpec = motionSpec;
    }

    /** ParagraphStyle.merge: each attribute the other style sets (not 0 or null) over the first's; either may be null. */
    public static StyleSpec merge(StyleSpec first, StyleSpec other) {
        if (first == null) {
            return other;
        }
        if (other == null) {
            return first;
        }
        return new StyleSpec(other.alignMode != 0 ? other.alignMode : first.alignMode,
                other.directionMode != 0 ? other.directionMode : first.directionMode,
                other.spacing != 0L ? other.spacing : first.spacing,
                other.indentSpec != null ? other.indentSpec : first.indentSpec,
                other.platformSpec != null ? other.platformSpec : first.platformSpec,
                other.heightSpec != null ? other.heightSpec : first.heightSpec,
                other.breakMode != 0 ? other.breakMode : first.breakMode,
                other.hyphenMode != 0 ? other.hyphenMode : first.hyphenMode,
                other.motionSpec != null ? other.motionSpec : first.motionSpec);
    }
}
