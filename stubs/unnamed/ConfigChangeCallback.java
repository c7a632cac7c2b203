// Stand-in for the action that ConfigurationChangeView runs on each configuration change (re-applying the system bar style).
package unnamed;

public interface ConfigChangeCallback {
    void run();
}
