// Stand-in for the app's player scale mode (how the video fills its box): best fit, stretch, crop, 100 percent.
package unnamed;

public enum BoxSizeMode {
    BEST_FIT,
    STRETCH,
    CROP,
    HUNDRED_PERCENT
}
