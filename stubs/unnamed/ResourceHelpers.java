// Stand-in for Compose's stringResource and StateFlow.collectAsState under another renamed name (MapUtil's).
package unnamed;

public final class ResourceHelpers {
    private ResourceHelpers() {}

    public static String stringResource(int id, Composer composer) {
        return MapUtil.stringResource(id, composer);
    }

    public static StateValue collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer, int changed) {
        return MapUtil.collectAsState(flow, composer, changed);
    }
}
