/*
 * Holds shared font singletons: a default resolver and two generic families, each with a family
 * name and a label.
 */
package unnamed;

public abstract class GenericFontFamilies {
    public static final DefaultFontResolver defaultResolver = new DefaultFontResolver();
    public static final GenericFontFamily sansSerif = new GenericFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final GenericFontFamily monospace = new GenericFontFamily("monospace", "FontFamily.Monospace");
}
