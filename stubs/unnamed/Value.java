// Stand-in for Compose UI's MotionDurationScale, renamed: the scale a fling's animation durations run at; nothing of it is read yet.
package unnamed;

public interface Value {
}
