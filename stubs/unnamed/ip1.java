// Stand-in for kotlin's IntRange / IntProgression (obfuscated name): first..last in steps of step.
package unnamed;

public final class ip1 {
    public final int first;
    public final int last;
    public final int step;

    public ip1(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
