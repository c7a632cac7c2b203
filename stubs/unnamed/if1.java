// Stand-in for Media3's HeifExtractor, under its shrunk name if1: a HEIF file, output as one image sample.
package unnamed;

public final class if1 implements StreamExtractor {
    private final SniffFormat image = new SniffFormat("image/heif", -1, -1);

    @Override
    public boolean sniff(ExtractorInput input) {
        return ScaffoldUi.sniffFormat(input, true);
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
