// Stand-in for the on/off flag that gates a deferred callback (the launch task's last kind), renamed: the callback runs only if it is on when the task runs.
package unnamed;

public final class ToggleState {
    public volatile boolean enabled;
}
