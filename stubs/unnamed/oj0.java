// Stand-in for Media3's DefaultExtractorsFactory, under its shrunk name oj0: the player's stand-in reads the container itself, so it carries no settings.
package unnamed;

public final class oj0 {
}
