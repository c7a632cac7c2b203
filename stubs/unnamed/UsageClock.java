// Stand-in for the app's usage clock interface: wall time ("now", epoch millis) and the elapsed clock (millis since boot).
package unnamed;

public interface UsageClock {
    long now();

    long elapsedMillis();
}
