// Stand-in for Media3's DefaultTrackSelector.ImageTrackInfo, renamed: one image track of a group, with its renderer, parameters and format support.
package unnamed;

public final class GroupEntry implements ListItem {
    public final int rendererIndex;
    public final rg4 trackGroup;
    public final int trackIndex;
    public final Format format;
    public final ConstraintsSource parameters;
    public final int formatSupport;
    /** Whether the renderer handles the format (RendererCapabilities FORMAT_HANDLED, 4, in the low 3 bits). */
    public final boolean isWithinRendererCapabilities;

    public GroupEntry(int rendererIndex, rg4 trackGroup, int trackIndex, ConstraintsSource parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.formats[trackIndex];
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.isWithinRendererCapabilities = (formatSupport & 7) == 4;
    }
}
