// Stand-in for an R8-merged holder of static members; here Media3's HEIF sniffing: an ISO media file whose ftyp box names a HEIF brand.
package unnamed;

public final class ScaffoldUi {
    private ScaffoldUi() {
    }

    private static boolean isHeifBrand(int brand) {
        return brand == 0x68656963 /* heic */ || brand == 0x68656978 /* heix */ || brand == 0x6D696631 /* mif1 */
                || brand == 0x6D736631 /* msf1 */;
    }

    private static int intAt(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16) | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
    }

    /** Whether the input starts with an ftyp box whose major brand (strict) or any brand (otherwise) is a HEIF one; peeks only. */
    public static boolean sniffFormat(ExtractorInput input, boolean strict) {
        byte[] header = new byte[16];
        if (!input.peekFullyOrEnd(header, 0, 16, true)) {
            return false;
        }
        long boxSize = intAt(header, 0) & 0xFFFFFFFFL;
        if (intAt(header, 4) != 0x66747970 /* ftyp */ || boxSize < 16 || boxSize > 4096) {
            return false;
        }
        if (isHeifBrand(intAt(header, 8))) {
            return true;
        }
        if (strict) {
            return false;
        }
        int brandBytes = (int) boxSize - 16;
        byte[] brands = new byte[brandBytes];
        if (!input.peekFullyOrEnd(brands, 0, brandBytes, true)) {
            return false;
        }
        for (int offset = 0; offset + 4 <= brandBytes; offset += 4) {
            if (isHeifBrand(intAt(brands, offset))) {
                return true;
            }
        }
        return false;
    }
}
