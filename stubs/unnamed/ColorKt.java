// Stand-in for a file-facade class of static helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class ColorKt {
}
