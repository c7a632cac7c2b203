// Stand-in for Compose UI text's LinkAnnotation.Clickable, renamed: a link by tag (target) with its styles (a Quadruple of span styles; null: none).
package unnamed;

public final class AddressLink extends ItemTag {
    public final String target;
    public final Quadruple styles;

    public AddressLink(String target, Quadruple styles) {
        this.target = target;
        this.styles = styles;
    }
}
