/*
 * A base for tasks controlled through start and stop, holding an interval and a running flag.
 */
package unnamed;

public abstract class PollingTask extends BitFlags {
    public long intervalMillis;
    public boolean running;

    public abstract void start();

    public abstract void stop();
}
