package unnamed;

/** What hosts the media that RefInvoker kind 7 reads the playback position of (ms). */
public interface MediaHost {
    long currentPosition();
}
