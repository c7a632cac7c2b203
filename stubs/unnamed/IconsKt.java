// Stand-in for a Compose material3 file-facade class under this name (shared helper; each member stands alone).
package unnamed;

public final class IconsKt {
    private IconsKt() {
    }

    /** ProvideContentColorTextStyle(contentColor, textStyle, content) with a boxed colour: LayoutContent.show. */
    public static void ProvideContentColorTextStyle(Color contentColor, TextStyle textStyle, TwoArgFunction content, Composer composer, int changed) {
        LayoutContent.show(contentColor.value, textStyle, content, composer, changed);
    }
}
