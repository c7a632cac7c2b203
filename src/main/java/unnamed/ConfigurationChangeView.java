/*
 * A View that runs a stored callback each time the system delivers a configuration change to it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigurationChangeView extends View {
  public final ConfigChangeCallback callback;

  public ConfigurationChangeView(ConfigChangeCallback configChangeCallback, Context context) {
    super(context);
    this.callback = configChangeCallback;
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    // A null configuration throws NullPointerException here, before the callback runs.
    configuration.getClass();
    this.callback.run();
  }
}
