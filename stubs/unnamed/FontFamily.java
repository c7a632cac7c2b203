// Stand-in for Compose UI text's FontFamily, renamed: the base of the default and the generic families.
package unnamed;

public abstract class FontFamily {
}
