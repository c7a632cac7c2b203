// Stand-in for the app's highlight colour helper, renamed: text that stands out (the current plan) takes the scheme's primary colour.
package unnamed;

public final class FrameFunction {
    private FrameFunction() {}

    public static long highlightColor(Composer composer) {
        return ((m60) composer.consume(ThemeColors.primaryKey)).a;
    }
}
