/*
 * Puts two unrelated four-argument callbacks behind one QuadFunction, chosen by the kind byte
 * given at construction. Kind 0 runs a composable child block in a content scope, or skips to the
 * group end when the composer reports nothing to redo. Any other kind clamps a point into a
 * layout's packed size, asks the selection controller for a target, and animates to that target if
 * it differs from a fixed packed pattern. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeContentWrapper implements QuadFunction {
    public final byte kind;
    public final Object payload;

    public ComposeContentWrapper(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                ComposableBlock childContent = (ComposableBlock)this.payload;
                ContentScope contentScope = (ContentScope)first;
                ((Integer)second).getClass();
                Composer composer = (Composer)third;
                int changed = ((Integer)fourth).intValue();
                // If neither change bit for the scope is set, asks the composer and records 4 for
                // changed or 2 for unchanged.
                if ((changed & 0x6) == 0) {
                    changed |= (composer.changed(contentScope) ? 0x4 : 0x2);
                }
                // The second argument is true unless bits 0x2 and 0x80 are set with bit 0x1 clear,
                // since 0x83 masked down to 130 means exactly that combination.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x83) != 130)) {
                    // Passes only the bits in 0xe through to the child.
                    childContent.compose(contentScope, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                SelectionController dragAnimatable = (SelectionController)this.payload;
                boolean enabled = ((Boolean)first).booleanValue();
                LayoutPosition mediaSource2 = (LayoutPosition)second;
                Offset2 initialVelocity = (Offset2)third;
                SelectionAdjust timestamp = (SelectionAdjust)fourth;
                
                long packedSize = mediaSource2.getPackedSize();
                // The packed size holds width in the high 32 bits and height in the low 32 bits,
                // as ints widened to float.
                float maxY = (int)(packedSize & 0xFFFFFFFFL);
                float maxX = (int)(packedSize >> 32);
                
                long packedVelocity = initialVelocity.packed;
                // The offset packs x and y as raw float bits, x in the high half and y in the low
                // half.
                float vx = Float.intBitsToFloat((int)(packedVelocity >> 32));
                float vy = Float.intBitsToFloat((int)(packedVelocity & 0xFFFFFFFFL));
                
                boolean velocityInBounds = (0.0f <= vx && vx <= maxX) && (0.0f <= vy && vy <= maxY);
                
                if (!velocityInBounds) {
                    // clamp the point into the bounds
                    float fx = vx < 0.0f ? 0.0f : (vx > maxX ? maxX : vx);
                    float fy = vy < 0.0f ? 0.0f : (vy > maxY ? maxY : vy);
                    // Repacks the clamped point in the same layout. For example, a size of 100x50
                    // and a point of (120, -5) becomes (100, 0).
                    packedVelocity = (long)Float.floatToRawIntBits(fx) << 32 | Float.floatToRawIntBits(fy) & 0xFFFFFFFFL;
                }
                
                long computedTarget = dragAnimatable.computeTarget(mediaSource2, packedVelocity);
                
                long OffsetMask = 0x7FFFFFFF7FFFFFFFL;
                // Masking off both sign bits before comparing to the fixed pattern means the
                // animation and state changes run only when the target differs from it.
                if ((computedTarget & OffsetMask) != 9205357640488583168L) {
                    dragAnimatable.setEnabled(enabled);
                    dragAnimatable.pendingJob = null;
                    dragAnimatable.animateTo(computedTarget, 9205357640488583168L, false, timestamp);
                    FocusRequestHandle holder = dragAnimatable.holder;
                    // Cancels the holder before clearing the dragging flag and marking the
                    // controller started.
                    holder.cancel();
                    dragAnimatable.setDragging(false);
                    dragAnimatable.started = true;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
