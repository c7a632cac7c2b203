// Stand-in for Media3's AudioAttributes, under its shrunk name lo: the content type the player's audio is played with (3 movie; DEFAULT unknown, 0).
package unnamed;

public final class lo {
    public static final lo DEFAULT = new lo(0);
    public final int a;

    public lo(int contentType) {
        this.a = contentType;
    }
}
