// Stand-in for Compose UI's ContentScale (obfuscated name): j(srcSize, dstSize) is computeScaleFactor (packed Sizes in,
// a packed ScaleFactor out).
package unnamed;

public interface n64 {
    long j(long srcSize, long dstSize);
}
