package unnamed;

/** TabRowContent's name for the button looks of TextType. */
public final class ButtonStyle {
    private ButtonStyle() {}

    public static final TextType TEXT = TextType.TEXT;
}
