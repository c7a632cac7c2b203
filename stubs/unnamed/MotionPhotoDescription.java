// Stand-in for Media3's MotionPhotoDescription, renamed: a motion photo's presentation timestamp (unset: Long.MIN_VALUE + 1) and its container items.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class MotionPhotoDescription {
    public final long photoPresentationTimestampUs;
    public final ImmutableList<ContainerItem> items;

    public MotionPhotoDescription(long photoPresentationTimestampUs, ImmutableList<ContainerItem> items) {
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.items = items;
    }
}
