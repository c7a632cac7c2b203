// Stand-in for Media3's MediaChunkIterator: the chunks a track could load next; no member is called yet.
package unnamed;

public interface MediaChunkIterator {
}
