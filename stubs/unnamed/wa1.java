// Stand-in for a kotlin stdlib file-facade base class (obfuscated name); the stdlib helpers that extend it are static.
package unnamed;

public abstract class wa1 {
}
