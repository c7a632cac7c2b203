package unnamed;

public interface ExtractorFactory extends Extractor {
    Extractor createExtractor(ExtractorInput input, int i, BufferOptions options);
}
