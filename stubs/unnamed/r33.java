// Stand-in for Compose UI's PointerEventScope under R8's name, as Java code names it: the PointerEventScope stand-in.
package unnamed;

public interface r33 extends PointerEventScope {
}
