// Stand-in for Compose UI text's TextMotion, renamed; its callers only compare it.
package unnamed;

public final class MotionSpec {

    /** TextMotion.Static: the default motion. */
    public static final MotionSpec standard = new MotionSpec();
}
