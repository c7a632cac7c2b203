// Stand-in for the notifier's posted lambda (obfuscated in the build): reruns an AirPlayNotifier update on the handler's thread.
package unnamed;

public final class NotifierTask implements Runnable {
    public final AirPlayNotifier notifier;
    public final byte kind;

    public NotifierTask(AirPlayNotifier notifier, byte kind) {
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 came from updateNotification, kind 1 from refreshNotification; each repeats its own call.
        if (kind == 0) {
            notifier.updateNotification();
        } else {
            notifier.refreshNotification();
        }
    }
}
