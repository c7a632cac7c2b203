// Stand-in for Compose UI's PositionCalculator, renamed: turns a screen position (packed offset) into a local one.
package unnamed;

public interface CollectContinuation {
    long toMicros(long screenPosition);
}
