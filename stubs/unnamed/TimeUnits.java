// Stand-in for the app's lost duration helper that the redeem cooldown label names, renamed: milliseconds as whole minutes, rounded up.
package unnamed;

public final class TimeUnits {
    private TimeUnits() {}

    public static long ceilToMinutes(long ms) {
        return (ms + 59999L) / 60000L;
    }
}
