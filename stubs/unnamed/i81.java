// Stand-in for Compose UI text's FontWeight companion under its obfuscated name: f is W600 (the companion's sixth weight).
package unnamed;

public final class i81 {
    private i81() {}

    public static final FontWeight f = FontWeight.W600;
}
