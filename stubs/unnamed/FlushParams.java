// Stand-in for Media3's AudioProcessor.StreamMetadata, passed on flush; no member is called yet.
package unnamed;

public final class FlushParams {
}
