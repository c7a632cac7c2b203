// Stand-in for the app's theme colour helpers under their obfuscated holder name: g is the warning (error) colour, h the title (primary) colour of the current colour scheme.
package unnamed;

public final class te4 {
    private te4() {}

    public static long g(Composer composer) {
        return ((m60) composer.consume(ThemeColors.primaryKey)).w;
    }

    public static long h(Composer composer) {
        return ((m60) composer.consume(ThemeColors.primaryKey)).a;
    }
}
