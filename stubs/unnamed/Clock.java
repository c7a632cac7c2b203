// Stand-in for an R8-merged zero-argument lambda under this name; kind 4 makes the DLNA session controller's
// renderer (its context, settings, logger, GENA sender on the GENA pool, executor and handler; enabled while the
// service wants DLNA; status lines to the controller's log).
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;

public final class Clock implements ZeroArgFunction {
    public final Object target;
    public final byte kind;

    public Clock(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 4) {
            throw new UnsupportedOperationException("Clock kind " + kind);
        }
        AirPlaySessionController controller = (AirPlaySessionController) target;
        AirPlayService service = controller.serviceHolder.service;
        ValueProvider enabled = () -> service.dlnaWanted();
        LogSink lines = line -> controller.printer.invoke(line);
        return new DlnaRenderer(controller.context, controller.sharedPreferences, controller.logger,
                new AddressSource(controller.threadPools.executor), controller.executor, controller.handler, enabled,
                lines, controller.printer);
    }
}
