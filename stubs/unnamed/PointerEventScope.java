// Stand-in for Compose UI's PointerEventScope: the receiver of a pointer-input handler, through which it awaits pointer events; no member is called through it yet.
package unnamed;

public interface PointerEventScope {
}
