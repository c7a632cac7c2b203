// Stand-in for androidx.activity's hidden edge-to-edge view: kept in the decor view, it applies the bar styles again when the configuration changes (e.g. night mode).
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class EdgeToEdgeConfigView extends View {
    public final Runnable applier;

    public EdgeToEdgeConfigView(Runnable applier, Context context) {
        super(context);
        this.applier = applier;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applier.run();
    }
}
