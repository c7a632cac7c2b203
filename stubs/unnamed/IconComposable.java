// Stand-in for Compose material3's Icon, renamed: a layout node whose modifier holds the icon (its name), content description and tint, so a test can find it; nothing is drawn.
package unnamed;

import kotlin.Unit;

public final class IconComposable {
    private IconComposable() {
    }

    /** The element an icon's node carries. */
    public static final class IconElement implements ModifierElement {
        public final String name;
        public final String contentDescription;
        public final long tint;

        public IconElement(String name, String contentDescription, long tint) {
            this.name = name;
            this.contentDescription = contentDescription;
            this.tint = tint;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IconElement && ((IconElement) other).name.equals(name)
                    && java.util.Objects.equals(((IconElement) other).contentDescription, contentDescription) && ((IconElement) other).tint == tint;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(name, contentDescription, tint);
        }
    }

    /** Icon(imageVector, contentDescription, modifier, tint): a 24 dp node unless the modifier sizes it. */
    public static void icon(String name, String contentDescription, ModifierChain modifier, long tint, Composer composer) {
        ModifierChain chain = SizeModifiers.size(modifier == null ? ModifierChain.EMPTY : modifier, 24.0F)
                .then(new IconElement(name, contentDescription, tint));
        BlankSpace.place(composer, chain);
    }

    /**
     * Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults): the image's icon; bit 3 of
     * defaults tints it with the current content colour.
     */
    public static void showIcon(VectorIcon icon, String contentDescription, ModifierChain modifier, long tint, Composer composer,
            int changed, int defaults) {
        long color = (defaults & 8) != 0 ? ((Color) composer.consume(ContentColorLocals.LOCAL_CONTENT_COLOR)).value : tint;
        icon(icon.name, contentDescription, modifier, color, composer);
    }
}
