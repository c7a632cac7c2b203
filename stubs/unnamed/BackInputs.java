// Stand-in for navigationevent's NavigationEventDispatcher input list, renamed: the inputs that deliver back events,
// by priority (0 overlay, 1 default); each input's back goes to the handler (the fallback: no callback is enabled).
package unnamed;

import java.util.ArrayList;

public final class BackInputs {
    public static final int PRIORITY_OVERLAY = 0;
    public static final int PRIORITY_DEFAULT = 1;

    private final Runnable handler;
    public final ArrayList<BackInvokedInput> inputs = new ArrayList<>();
    public final ArrayList<Integer> priorities = new ArrayList<>();

    public BackInputs(Runnable handler) {
        this.handler = handler;
    }

    public void addCallback(BackInvokedInput input, int priority) {
        if (priority != PRIORITY_OVERLAY && priority != PRIORITY_DEFAULT) {
            throw new IllegalArgumentException("Unsupported priority value: " + priority);
        }
        if (inputs.contains(input)) {
            return;
        }
        inputs.add(input);
        priorities.add(priority);
        input.register(handler);
    }
}
