// Stand-in for kotlin's DropTakeSequence, renamed: a sequence that can skip or cut its elements without wrapping itself.
package unnamed;

public interface Takeable {
    nv3 drop(int count);

    nv3 take();
}
