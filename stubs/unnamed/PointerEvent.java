// Stand-in for Compose UI's PointerEvent: the pointer changes of one pass of an input event; its members wait for their callers.
package unnamed;

public final class PointerEvent {
}
