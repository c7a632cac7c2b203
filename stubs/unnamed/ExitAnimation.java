// Stand-in for Compose animation's ExitTransition, renamed: FadeTransitions.fadeOut() is one.
package unnamed;

public interface ExitAnimation {
}
