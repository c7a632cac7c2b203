// Stand-in for a clock interface, renamed: milliseconds since boot (SystemClock.elapsedRealtime in the real clock).
package unnamed;

public interface ElapsedClock {
    long getElapsedRealtime();
}
