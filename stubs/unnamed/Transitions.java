// Stand-in for Compose animation's fadeIn()/fadeOut() under another renamed name: FadeTransitions.
package unnamed;

public final class Transitions {
    private Transitions() {}

    public static EnterAnimation fadeIn() {
        return FadeTransitions.fadeIn();
    }

    public static ExitAnimation fadeOut() {
        return FadeTransitions.fadeOut();
    }
}
