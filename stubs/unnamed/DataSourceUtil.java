// Stand-in for Media3's DataSourceUtil.closeQuietly: closes a data source, ignoring a failure to.
package unnamed;

import java.io.IOException;

public final class DataSourceUtil {
    private DataSourceUtil() {
    }

    public static void closeQuietly(SourceHandle dataSource) {
        try {
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (IOException ignored) {
            // Nothing more can be done with a source that failed to close.
        }
    }
}
