// Stand-in for Tink's FIPS state (TinkFipsUtil), renamed: whether only FIPS primitives may be used, and the logger its checks write to.
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;
import java.util.logging.Logger;

public final class FipsState {
    public static final Logger logger = Logger.getLogger(FipsState.class.getName());

    private FipsState() {}

    public static boolean fipsOnly() {
        return TinkFipsUtil.useOnlyFips();
    }
}
