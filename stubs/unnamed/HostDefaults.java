// Stand-in for the typography MainContentLambda's flagged host passes to the theme, renamed: Material 3's default typography.
package unnamed;

public final class HostDefaults {
    private HostDefaults() {}

    public static final fk4 INSTANCE = new fk4();
}
