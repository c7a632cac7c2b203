// Stand-in for Media3's ExoPlaybackException, under its shrunk name b01: a player failure of a type (2 unexpected) with a playback error code.
package unnamed;

public final class b01 extends Exception {
    public final int a;
    public final int errorCode;

    public b01(int type, Throwable cause, int errorCode) {
        super(type == 2 ? "Unexpected runtime error" : "Playback error", cause);
        this.a = type;
        this.errorCode = errorCode;
    }
}
