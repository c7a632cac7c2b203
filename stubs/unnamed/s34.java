// Stand-in for AndroidX core-splashscreen's SplashScreen.KeepOnScreenCondition, renamed.
package unnamed;

public interface s34 {
    /** True while the splash screen must stay on screen. */
    boolean isFirstLaunch();
}
