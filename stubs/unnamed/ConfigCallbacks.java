// Stand-in for the component callbacks of Compose UI graphics' AndroidGraphicsContext, renamed: registered on the application while the owner view is attached; the plain layers hold no memory to trim.
package unnamed;

public final class ConfigCallbacks implements android.content.ComponentCallbacks2 {
    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
