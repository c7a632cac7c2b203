// Stand-in for an R8-merged class that MotionPhotoUtils keeps two instances of (kinds 23 and 24, named typeTag23/24; its other name, Timing, is the text-size helper), renamed: only the kind is known, nothing reads them.
package unnamed;

public final class MergedKind {
    public final byte kind;

    public MergedKind(byte kind) {
        this.kind = kind;
    }
}
