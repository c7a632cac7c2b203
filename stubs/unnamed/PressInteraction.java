// Stand-in for Compose foundation's PressInteraction: a press (start null) or its release (start is the press it ends).
package unnamed;

public final class PressInteraction implements ProviderHolderContract {
    public final PressInteraction start;

    public PressInteraction(PressInteraction start) {
        this.start = start;
    }
}
