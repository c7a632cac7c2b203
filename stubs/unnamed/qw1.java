// Stand-in for Compose foundation's LazyLayoutItemAnimator (obfuscated name): what animates lazy items' placement;
// the measured items only carry it here.
package unnamed;

public final class qw1 {
}
