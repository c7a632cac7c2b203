// Stand-in for Compose animation's Slide (the offset part of an enter/exit transition), renamed; its callers only compare and print it.
package unnamed;

public final class SlideSpec {
}
