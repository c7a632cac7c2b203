// Stand-in for Compose animation's ChangeSize (the size part of an enter/exit transition), renamed; its callers only compare and print it.
package unnamed;

public final class ChangeSizeSpec {
}
