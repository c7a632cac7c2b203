// Stand-in for an R8-merged group of lambdas over SharedPreferences, chosen by kind; kind 22 reads the stored quota wording (QuotaPeriodCopy) back from the keys MembershipUpdate.applyTo writes, null when none is stored.
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;

public final class PrefsReader implements Function0<QuotaPeriodCopy> {
    public final SharedPreferences prefs;
    public final int kind;

    public PrefsReader(SharedPreferences prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public QuotaPeriodCopy invoke() {
        if (kind != 22) {
            throw new IllegalStateException("no preferences lambda of kind " + kind);
        }
        return QuotaPeriodCopy.read(new TwoArgFunction() {
            @Override
            public Object invoke(Object key, Object language) {
                String text = prefs.getString(EntitlementUtil.quotaPeriodCopyKey((PitchKeys) key, (String) language), null);
                return text == null || text.isEmpty() ? null : text;
            }
        });
    }
}
