// Stand-in for Media3's DefaultTrackSelector.TrackInfo.Factory, renamed: the per-track infos of one track group for a renderer.
package unnamed;

public interface GroupListFactory {
    /** One info per track of group; formatSupport holds each track's RendererCapabilities support flags. */
    xj3 createList(int rendererIndex, rg4 group, int[] formatSupport);
}
