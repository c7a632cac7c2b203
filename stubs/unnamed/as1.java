// Stand-in for Media3's JpegExtractor, under its shrunk name as1: a JPEG file (starting FF D8), output as one image sample.
package unnamed;

public final class as1 implements StreamExtractor {
    private final SniffFormat image = new SniffFormat("image/jpeg", 0xFFD8, 2);

    @Override
    public boolean sniff(ExtractorInput input) {
        return image.sniff(input);
    }

    @Override
    public void initOutput(ExtractorOutput output) {
        image.initOutput(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) {
        return image.read(input, positionHolder);
    }

    @Override
    public void seek(long position, long timeUs) {
        image.seek(position, timeUs);
    }

    @Override
    public void release() {
        image.release();
    }
}
