// Stand-in for the player's brightness item (obfuscated name): b is the brightness level it shows.
package unnamed;

public final class ex {
    public final LevelValue b;

    public ex(LevelValue b) {
        this.b = b;
    }
}
