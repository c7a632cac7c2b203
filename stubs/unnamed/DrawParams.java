// Stand-in for a Compose drawing-parameters type, renamed: its default density, unspecified size and layout direction.
package unnamed;

public interface DrawParams {
    Density3 getDefaultSize();

    long getUnspecifiedSize();

    LayoutDirection2 getLayoutDirection();
}
