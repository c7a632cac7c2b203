// Stand-in for Compose foundation's ScrollState as SwitchFunction kind 25 reads it, renamed: the scroll offset and its maximum, as float states.
package unnamed;

public class ScrollBounds {
    public final iw2 offset = new iw2(0f);
    public final iw2 max = new iw2(0f);
}
