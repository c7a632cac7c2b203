// Stand-in for a player action item (obfuscated name): d is the level it shows.
package unnamed;

public final class ot4 {
    public final LevelValue d;

    public ot4(LevelValue d) {
        this.d = d;
    }
}
