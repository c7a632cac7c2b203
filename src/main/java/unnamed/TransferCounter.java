// Counts the bytes one player's media requests read; a player that has been replaced counts no more.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TransferCounter implements TransferListener {
    public final PlaybackMonitor host;
    public final int generation;
    public final AtomicLong counter;

    public TransferCounter(PlaybackMonitor host, int generation, AtomicLong counter) {
        this.host = host;
        this.generation = generation;
        this.counter = counter;
    }

    @Override
    public void onBytesTransferred(int bytes) {
        if (host.playerGeneration == generation) {
            counter.addAndGet(bytes);
        }
    }
}
