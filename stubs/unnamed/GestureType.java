// Stand-in for the player screen's drag-gesture kind, renamed: what a vertical drag on the player adjusts (none, the volume on the start half, the brightness on the end half).
package unnamed;

public enum GestureType {
    NONE,
    VOLUME,
    BRIGHTNESS
}
