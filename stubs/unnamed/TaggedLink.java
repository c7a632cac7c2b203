// Stand-in for Compose UI text's LinkAnnotation.Url, renamed: a link to target (a URL) with its styles (a Quadruple of span styles; null: none).
package unnamed;

public final class TaggedLink extends ItemTag {
    public final String target;
    public final Quadruple styles;

    public TaggedLink(String target, Quadruple styles) {
        this.target = target;
        this.styles = styles;
    }
}
