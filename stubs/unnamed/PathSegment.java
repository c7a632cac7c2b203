// Stand-in for Compose UI's vector PathNode base, renamed: whether the command is a cubic or a quadratic curve. The
// constructor takes the Kotlin defaults mask of (isCurve, isQuad): a set bit leaves that flag at its default, false.
package unnamed;

public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathSegment(int defaultsMask) {
        isCurve = (defaultsMask & 1) == 0;
        isQuad = (defaultsMask & 2) == 0;
    }
}
