/*
 * Delivers a decoder-initialized event to a listener. The constructor captures the target, decoder
 * name, offset and a kind byte. invoke casts the listener to PlayerEventListener and picks the
 * callback from kind.
 */
package unnamed;

public final class ActionInvoker implements y12 {
    public final byte kind;
    public final PlaybackPositionState target;
    public final String name;
    public final long offset;

    public ActionInvoker(PlaybackPositionState target, String name, long offset, long ignoredValue, byte kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.offset = offset;
    }

    @Override
    public final void invoke(Object listenerObject) {
        byte kind = this.kind;
        long offset = this.offset;
        String name = this.name;
        PlaybackPositionState target = this.target;
        switch (kind) {
            case 0:
                PlayerEventListener listener = (PlayerEventListener) listenerObject;
                // getClass here serves only as a null check, so a null listener throws
                // NullPointerException before any callback runs.
                listener.getClass();
                listener.onAudioDecoderInitialized(target, name, offset);
                return;
            // Every kind other than 0 is treated as video, so kind 1 and any stray value both
            // reach onVideoDecoderInitialized.
            default:
                PlayerEventListener listener2 = (PlayerEventListener) listenerObject;
                listener2.getClass();
                listener2.onVideoDecoderInitialized(target, name, offset);
                return;
        }
    }
}
