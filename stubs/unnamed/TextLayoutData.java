// Stand-in for Compose UI text's AndroidParagraph, renamed: one paragraph's text and its platform layout.
package unnamed;

public final class TextLayoutData {
    public final CharSequence text;
    public final PlatformTextLayout info;

    public TextLayoutData(CharSequence text, PlatformTextLayout info) {
        this.text = text;
        this.info = info;
    }
}
