// Stand-in for a Compose material3 slot holder that keeps a text style (content) and composes a slot in a content colour with that style (call), renamed; ComposeContentLambda kind 1 is its restart lambda.
package unnamed;

public final class TextStyleSlot {
    public final TextStyle content;

    public TextStyleSlot(TextStyle content) {
        this.content = content;
    }

    /** call(contentColor, content, composer, changed): content in the colour and this style (ProvideContentColorTextStyle). */
    public void call(Color contentColor, ComposableBlock slot, Composer composer, int changed) {
        IconsKt.ProvideContentColorTextStyle(contentColor, content, slot, composer, 0);
    }
}
