// Stand-in for a kotlin.text file-facade base class, renamed; the helpers that extend it are static.
package unnamed;

public abstract class StringParserBase {
}
