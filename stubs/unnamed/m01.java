// Stand-in for the Media3 holder through which a stuck-player detector reaches its player, under the shrunk name m01.
package unnamed;

public final class m01 {
    public final s01 a;

    public m01(s01 player) {
        this.a = player;
    }
}
