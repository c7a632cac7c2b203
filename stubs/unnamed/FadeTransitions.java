// Stand-in for Compose animation's fadeIn()/fadeOut() (EnterTransition/ExitTransition), renamed: the alpha a content fades from on entering (0) and to on leaving (0); the stand-ins' animations jump to their target.
package unnamed;

public final class FadeTransitions implements EnterAnimation, ExitAnimation {
    public final boolean enter;
    public final float alpha;

    private FadeTransitions(boolean enter, float alpha) {
        this.enter = enter;
        this.alpha = alpha;
    }

    public static FadeTransitions fadeIn() {
        return new FadeTransitions(true, 0f);
    }

    public static FadeTransitions fadeOut() {
        return new FadeTransitions(false, 0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FadeTransitions && ((FadeTransitions) other).enter == enter && ((FadeTransitions) other).alpha == alpha;
    }

    @Override
    public int hashCode() {
        return (enter ? 31 : 0) + Float.hashCode(alpha);
    }
}
