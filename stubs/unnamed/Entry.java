// Stand-in for Media3's Metadata.Entry: one item of timed metadata (an ID3 frame, ...); no member is called yet.
package unnamed;

public interface Entry {
}
