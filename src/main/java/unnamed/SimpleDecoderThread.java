/*
 * Thread that either loops a decoder until decodeNext returns false, or runs a zero-argument task
 * once, depending on which constructor built it.
 */
package unnamed;

public final class SimpleDecoderThread extends Thread {
    public final byte kind;
    public final Object task;

    public SimpleDecoderThread(SimpleDecoder decoder) {
        // Decoder threads get this name, while task threads keep the default name.
        super("ExoPlayer:SimpleDecoder");
        this.kind = 0;
        this.task = decoder;
    }

    public SimpleDecoderThread(ZeroArgFunction task) {
        super();
        this.kind = 1;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SimpleDecoder decoder = (SimpleDecoder) this.task;
                try {
                    while (decoder.decodeNext()) {
                    }
                    return;
                } catch (InterruptedException e) {
                    // Interruption is rethrown as an unchecked error, which ends the thread.
                    throw new IllegalStateException(e);
                }
            default:
                ((ZeroArgFunction) this.task).invoke();
                return;
        }
    }
}
