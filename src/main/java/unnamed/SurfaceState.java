// The surface wait of the video renderer: the kind the video needs, the kind attached, and when the wait began (-1 none).
package unnamed;

public final class SurfaceState {
    public Object requiredKind;
    public Object attachedKind;
    public long waitStartMs;
}
