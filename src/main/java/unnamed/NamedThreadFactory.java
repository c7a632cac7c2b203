/*
 * Creates threads according to kind. Kind 0 delegates to AirPlayService.newServiceThread, while
 * kinds 1, 2 and 3 and every other value build daemon threads with a fixed name each, so those
 * threads do not keep the JVM alive.
 */
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;

    public NamedThreadFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        switch (kind) {
            case 0:
                thread = AirPlayService.newServiceThread(runnable);
                break;
            case 1:
                thread = new Thread(runnable, "dlna-gena");
                thread.setDaemon(true);
                break;
            case 2:
                thread = new Thread(runnable, "dlna-ssdp-reply");
                thread.setDaemon(true);
                break;
            case 3:
                thread = new Thread(runnable, "umeng-analytics");
                thread.setDaemon(true);
                break;
            // Any kind outside 0 to 3 gets the "dlna-http" thread.
            default:
                thread = new Thread(runnable, "dlna-http");
                thread.setDaemon(true);
                break;
        }
        return thread;
    }
}
