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
}
