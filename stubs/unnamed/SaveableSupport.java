// Stand-in for Compose runtime-saveable's rememberSaveable as MainScreenKt names it, renamed: hands on to MiscUtils.
package unnamed;

public final class SaveableSupport {
    private SaveableSupport() {}

    public static Object rememberSaveable(Object[] inputs, ZeroArgFunction init, Composer composer, int changed) {
        return MiscUtils.rememberSaveable(inputs, init, composer, changed);
    }
}
