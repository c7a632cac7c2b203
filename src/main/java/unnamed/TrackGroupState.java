/*
 * Immutable snapshot of one track group: per-track format support, per-track selection and whether
 * adaptive switching applies. The constructor validates the lengths and clones both arrays.
 * Equality and hashing compare the arrays by content.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupState {
    public final int length;
    public final rg4 trackGroup;
    public final boolean adaptive;
    public final int[] supportedFormats;
    public final boolean[] trackSelected;

    static {
        tn4.M(0);
        tn4.M(1);
        tn4.M(3);
        tn4.M(4);
    }

    public TrackGroupState(rg4 trackGroup, boolean adaptiveSupported, int[] supportedFormats, boolean[] trackSelected) {
        int count = trackGroup.a;
        this.length = count;
        // Both arrays must hold exactly one entry per track in the group.
        x43.m(count == supportedFormats.length && count == trackSelected.length);
        this.trackGroup = trackGroup;
        // A single track can never be adaptive; for example, a count of 1 gives false even when
        // adaptiveSupported is true.
        this.adaptive = adaptiveSupported && count > 1;
        // The clones stop the caller's later writes from changing this snapshot.
        this.supportedFormats = (int[]) supportedFormats.clone();
        this.trackSelected = (boolean[]) trackSelected.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupState trackGroupState = (TrackGroupState) obj;
        // length is not compared because it always equals the group's track count.
        return this.adaptive == trackGroupState.adaptive && this.trackGroup.equals(trackGroupState.trackGroup) && Arrays.equals(this.supportedFormats, trackGroupState.supportedFormats) && Arrays.equals(this.trackSelected, trackGroupState.trackSelected);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.trackSelected) + ((Arrays.hashCode(this.supportedFormats) + ((this.trackGroup.hashCode() * 31) + (this.adaptive ? 1 : 0)) * 31) * 31);
    }
}
