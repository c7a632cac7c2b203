// Stand-in for Media3's MediaPeriod.Callback: told when a period is prepared, and when it wants to continue loading.
package unnamed;

public interface PeriodCallback extends pv3 {
    void onLoaderCompleted(qd2 period);
}
