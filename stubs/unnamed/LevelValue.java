// Stand-in for a level the player actions show (brightness, volume), renamed: g() is its current value.
package unnamed;

public interface LevelValue {
    int g();
}
