// Stand-in for Compose foundation's magnifier modifier element (obfuscated name): keeps the center and size callbacks; the stand-ins show no platform magnifier.
package unnamed;

public final class zc0 implements ModifierElement {
    public final s91 sourceCenter;
    public final u91 onSizeChanged;

    public zc0(s91 sourceCenter, u91 onSizeChanged) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
    }
}
