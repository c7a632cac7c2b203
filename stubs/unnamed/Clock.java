// Stand-in for an R8-merged bundle of zero-argument lambdas under this name; DEFAULT is the wall clock in milliseconds;
// kind 4 makes the DLNA session controller's renderer (its context, settings, logger, GENA sender on the GENA pool,
// executor and handler; enabled while the service wants DLNA; status lines to the controller's log); kind 25 is
// ScrollingContainerNode's observed read of LocalOverscrollFactory (FlowLayoutNode: the factory and the effect it makes).
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;

public class Clock implements ZeroArgFunction {
    public static final Clock DEFAULT = new Clock(null, (byte) 0);

    public final Object target;
    public final byte kind;

    public Clock(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 25) {
            return readOverscrollFactory((FlowLayoutNode) target);
        }
        if (kind != 4) {
            return System.currentTimeMillis();
        }
        AirPlaySessionController controller = (AirPlaySessionController) target;
        AirPlayService service = controller.serviceHolder.service;
        ValueProvider enabled = () -> service.dlnaWanted();
        LogSink lines = line -> controller.printer.invoke(line);
        return new DlnaRenderer(controller.context, controller.sharedPreferences, controller.logger,
                new AddressSource(controller.threadPools.executor), controller.executor, controller.handler, enabled,
                lines, controller.printer);
    }

    /** The clock's reading in milliseconds. */
    public long nowMillis() {
        return (Long) invoke();
    }

    /** The clock's reading in milliseconds, under the name the sign-in log lines use. */
    public long now() {
        return nowMillis();
    }

    /** Kind 25: the scrolling container's overscroll factory from LocalPointerIcon, and the effect it makes (none without one). */
    private static Object readOverscrollFactory(FlowLayoutNode node) {
        PointerIcon2 factory = (PointerIcon2) ArrayBinarySearch.getLocalValue(node, LocalPointerIcon.current);
        node.cachedPointerIcon = factory;
        node.alternateContent = factory != null ? factory.createOverscrollEffect() : null;
        return kotlin.Unit.INSTANCE;
    }
}
