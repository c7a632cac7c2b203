// Stand-in for Compose animation's EnterTransition, renamed: FadeTransitions.fadeIn() is one.
package unnamed;

public interface EnterAnimation {
}
