package unnamed;

/**
 * Creates an Extractor that reads from the given buffer.
 */
public interface SourceFactory {
    Extractor createSource(IntStateBuffer buffer);
}
