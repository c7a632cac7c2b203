// Stand-in for the element type of the lists ListBuilder collects for MultiTypeHandler (Media3's DefaultTrackSelector.TrackInfo), renamed; a marker.
package unnamed;

public interface ListItem {
}
