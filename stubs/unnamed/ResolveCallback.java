// Stand-in for the source a tap at an offset on a ResolveTarget hands to its ValueResolver, renamed.
package unnamed;

public final class ResolveCallback implements TimelineSource {
    public final ResolveTarget target;
    /** The tap's offset, packed as Offset2 packs it. */
    public final long offset;

    public ResolveCallback(ResolveTarget target, long offset) {
        this.target = target;
        this.offset = offset;
    }
}
