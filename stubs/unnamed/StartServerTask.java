// Stand-in for the DLNA renderer's start, run on its executor: the UPnP HTTP server on the DLNA port setting, then
// SSDP announcing it; the result is published on the handler if no stop or newer start came between. An HTTP
// failure is retried with back-off; without SSDP the HTTP server still serves.
package unnamed;

import java.net.UnknownHostException;

public final class StartServerTask implements Runnable {
    public final ServiceEventPublisher publisher;
    public final DlnaRenderer renderer;
    public final int startCount;

    public StartServerTask(ServiceEventPublisher publisher, DlnaRenderer renderer, int startCount) {
        this.publisher = publisher;
        this.renderer = renderer;
        this.startCount = startCount;
    }

    @Override
    public void run() {
        if (renderer.startCount != startCount) {
            return;
        }
        UpnpHttpServer http = new UpnpHttpServer(
                new UpnpDeviceHandler(1, publisher, ServiceEventPublisher.class, "handle",
                        "handle(Lunnamed/HttpRequest;)Lunnamed/HttpResponse;", 0, (byte) 10),
                new UpnpDeviceHandler(1, renderer, DlnaRenderer.class, "notifyStatus",
                        "notifyStatus(Ljava/lang/String;)V", 0, (byte) 11));
        int port;
        try {
            port = http.start(DlnaSettings.load(renderer.prefs));
        } catch (Exception e) {
            http.stop();
            renderer.handler.post(() -> {
                if (renderer.startCount == startCount) {
                    renderer.starting = false;
                    renderer.notifyStatus("DLNA renderer failed to start: " + e);
                    renderer.scheduleRetry();
                }
            });
            return;
        }
        SsdpServer ssdp = new SsdpServer(publisher.udn, () -> port, renderer.logger, renderer.context);
        boolean discoverable;
        try {
            discoverable = ssdp.start();
        } catch (UnknownHostException e) {
            discoverable = false;
        }
        boolean announced = discoverable;
        renderer.handler.post(() -> {
            if (renderer.startCount != startCount) {
                // Stopped or restarted meanwhile: this start is undone.
                http.stop();
                Thread bye = new Thread(ssdp::stop, "dlna-ssdp-stop");
                bye.setDaemon(true);
                bye.start();
                return;
            }
            renderer.server = publisher;
            renderer.playback = http;
            renderer.session = announced ? ssdp : null;
            renderer.port = port;
            renderer.starting = false;
            renderer.retryCount = 0;
            renderer.notifyStatus("DLNA renderer started on port " + port);
        });
    }
}
