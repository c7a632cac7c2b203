// Stand-in for Compose UI's stringResource(id) as CastStatusContent names it: hands on to MapUtil.stringResource.
package unnamed;

public final class SystemStringRes {
    private SystemStringRes() {}

    public static String getString(int id, Composer composer) {
        return MapUtil.stringResource(id, composer);
    }
}
