// Stand-in for Media3's PositionHolder: the input position an extractor asks to continue from.
package unnamed;

public final class PositionHolder {
    public long position;
}
