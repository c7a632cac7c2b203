// Stand-in for Compose UI's Density (obfuscated name): b() is the density (pixels per dp), m() the font scale.
package unnamed;

public interface ym0 {
    float b();

    float m();
}
