// Stand-in for kotlin's map-capacity helper (and other string-resource helpers its users add), renamed; shared helper, each member stands alone.
package unnamed;

public final class StringResources {
    /** kotlin's mapCapacity: a HashMap capacity that holds expectedSize entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** Compose UI's stringResource(id): handed on to MapUtil.stringResource. */
    public static String stringResource(int id, Composer composer) {
        return MapUtil.stringResource(id, composer);
    }

    /** Compose UI's stringResource(id, formatArgs): handed on to MapUtil.stringResource. */
    public static String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return MapUtil.stringResource(id, formatArgs, composer);
    }

    /** stringResource(id, formatArgs) as some callers name it. */
    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return stringResourceWithArgs(id, formatArgs, composer);
    }

    /** stringResource(id, formatArgs) (getFormattedString) as the redeem screen names it. */
    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return getFormattedString(id, formatArgs, composer);
    }


    /** The file the log export writes (cache/logs/airplay_logs.txt, as ExportLogsRunner names it). */
    public static java.io.File logFile(android.content.Context context) {
        return new java.io.File(new java.io.File(context.getCacheDir(), "logs"), "airplay_logs.txt");
    }
}
