// Stand-in for Compose material3's Text(String) under its obfuscated holder name: b hands on to TextComposable.text.
package unnamed;

public final class pd4 {
    private pd4() {}

    public static void b(String text, ModifierChain modifier, long color, Object fontStyle, long fontSize, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontStyle, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
