/*
 * Callback for a timer: onStop when it stops and onTick with the remaining time in milliseconds on
 * each tick.
 */
package unnamed;

public interface TimerListener {
    void onStop();

    void onTick(long systemRemainingMs);
}
