// Stand-in for the app's composition local of its membership text styles (TypographyScheme), renamed: none is provided, so it reads the default material typography's styles.
package unnamed;

public final class TypographyLocal {
    public static final LocalKey LOCAL = new LocalKey(() -> new TypographyScheme(new fk4()), (byte) 1);

    private TypographyLocal() {}
}
