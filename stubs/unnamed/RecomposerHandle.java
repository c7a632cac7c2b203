// Stand-in for Compose material3's MotionScheme, renamed: the theme's motion specs (LocalMotionScheme); no member is called through it yet.
package unnamed;

public interface RecomposerHandle {
}
