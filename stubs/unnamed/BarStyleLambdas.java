// Stand-in for SystemBarStyle's detectDarkMode lambdas chosen by a byte kind, renamed: 7 light bars, 8 dark bars.
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class BarStyleLambdas implements Function1<Resources, Boolean> {
    public final byte kind;

    public BarStyleLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        switch (kind) {
            case 7:
                return Boolean.FALSE;
            case 8:
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
