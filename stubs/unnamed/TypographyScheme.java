// Stand-in for the app's membership text styles, renamed: its headline, title, body, label, caption and badge styles taken from the material typography (fk4).
package unnamed;

public final class TypographyScheme {
    public final TextStyle headline;
    public final TextStyle title;
    public final TextStyle body;
    public final TextStyle label;
    public final TextStyle caption;
    public final TextStyle badge;

    public TypographyScheme(fk4 typography) {
        this.headline = typography.g;
        this.title = typography.g;
        this.body = typography.j;
        this.label = typography.n;
        this.caption = typography.l;
        this.badge = typography.o;
    }
}
