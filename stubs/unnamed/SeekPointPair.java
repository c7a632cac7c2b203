// Stand-in for Media3's RangedUri: a byte range (start, length or -1) of a resource, the resource's uri relative to a base (null for the base itself).
package unnamed;

public final class SeekPointPair {
    public final long start;
    public final long length;
    public final String referenceUri;

    public SeekPointPair(long start, long length, String referenceUri) {
        this.start = start;
        this.length = length;
        this.referenceUri = referenceUri;
    }
}
