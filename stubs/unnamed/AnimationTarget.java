// Stand-in for an R8-merged holder class under this name (kotlin's Ref.ObjectRef among others; the byte picks the form).
package unnamed;

public final class AnimationTarget {
    /** The mutable-cell form (kind 0), empty at first. */
    public AnimationTarget(byte kind) {
    }

    /** The previous child Job of a scoped (transform-latest) collection, or null. */
    public Object job;
}
