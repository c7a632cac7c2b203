// Stand-in for kotlin's IntProgression (first, last, step), renamed: it is the library's progression.
package unnamed;

public final class IntSpan extends kotlin.ranges.IntProgression {
    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
