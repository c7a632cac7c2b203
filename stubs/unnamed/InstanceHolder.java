// Stand-in for an R8-merged bundle under this name whose kind-2 form is a process-wide singleton, renamed: g keeps the instance MotionPhotoUtils.getInstance() makes on first use.
package unnamed;

public final class InstanceHolder {
    public static InstanceHolder g;

    public final byte kind;

    public InstanceHolder(byte kind) {
        this.kind = kind;
    }
}
