// Stand-in for Compose foundation's rememberLazyListState under its obfuscated holder name: a remembers one list state.
package unnamed;

public final class ey1 {
    private ey1() {}

    public static cy1 a(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.EMPTY) {
            state = new cy1();
            composer.updateRememberedValue(state);
        }
        return (cy1) state;
    }
}
