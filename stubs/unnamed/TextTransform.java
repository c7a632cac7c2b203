// Stand-in for Compose UI's TransformedText, renamed: a text field's text as its visual transformation shows it, with the offset mapping between the original and the shown text.
package unnamed;

import java.util.Objects;

public final class TextTransform {
    public final CharSequence text;
    public final Clamp offsetMapping;

    public TextTransform(CharSequence text, Clamp offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextTransform && Objects.equals(text, ((TextTransform) other).text)
                && Objects.equals(offsetMapping, ((TextTransform) other).offsetMapping);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text) * 31 + Objects.hashCode(offsetMapping);
    }

    @Override
    public String toString() {
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ')';
    }
}
