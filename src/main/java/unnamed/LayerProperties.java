/*
 * Mutable set of graphics-layer properties with dirty tracking. Each setter compares the new value
 * with the current one and, only when they differ, stores it and ORs that property's bit into
 * changedFlags. A consumer can therefore tell which properties changed since the flags were last
 * cleared. Density and font scale are delegated to a replaceable Density3, and reset returns the
 * properties to their initial values.
 */
package unnamed;

public final class LayerProperties implements Density3 {
    public float alpha;
    public int ambientMode;
    /**
     * Bits per property: alpha 1, scaleX 2, scaleY 4, translationX 8, translationY 16, rotationZ
     * 32, size 64, position 128, rotationX 256, rotationY 512, shadowElevation 1024,
     * cameraDistance 2048, transformOrigin 4096, shape 8192, clip 16384, ambientMode 32768,
     * renderEffect 262144, compositingStrategy 524288, blendMode 1048576.
     */
    public int changedFlags;
    public int compositingStrategy;
    public Density3 delegate;
    public LayoutDirection2 layoutDirection;
    public BufferUtil outline;
    public RenderEffect renderEffect;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public RoundedShape shape;
    public float shadowElevation;
    public boolean clip = false;
    public BlendModeType blendMode = BlendModeType.DEFAULT;
    public long size = SizeDefaults.UNSPECIFIED;
    public long position = SizeDefaults.UNSPECIFIED;
    public float cameraDistance = 8.0f;
    public long transformOrigin = TransformOrigins.DEFAULT;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    /**
     * reset restores this same value directly, without setting any flag bit.
     */
    public long spotShadowColor = 9205357640488583168L;

    /**
     * Alpha and scale start at 1, with a rectangle shape, ambient mode 0 and compositing strategy
     * 3. reset restores these values too, but leaves the density delegate and layout direction
     * unchanged.
     */
    public LayerProperties() {
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.shape = Coroutines2.RECTANGLE;
        this.ambientMode = 0;
        this.compositingStrategy = 3;
        this.delegate = ArgListsKt.createDefaultDensity();
        this.layoutDirection = LayoutDirection2.Ltr;
    }

    /**
     * Uses the setters, or the same compare-and-flag step inline for fields without setters, so
     * each property returns to its default. The last line then zeroes changedFlags, so a reset
     * leaves no pending changes. The spot shadow color and outline are overwritten without any
     * comparison.
     */
    public final void reset() {
        setAlpha(1.0f);
        setScaleX(1.0f);
        setScaleY(1.0f);
        setTranslationX(0.0f);
        setTranslationY(0.0f);
        setRotationZ(0.0f);
        long j = SizeDefaults.UNSPECIFIED;
        setSize(j);
        setPosition(j);
        if (this.rotationX != 0.0f) {
            this.changedFlags |= 256;
            this.rotationX = 0.0f;
        }
        if (this.rotationY != 0.0f) {
            this.changedFlags |= 512;
            this.rotationY = 0.0f;
        }
        if (this.shadowElevation != 0.0f) {
            this.changedFlags |= 1024;
            this.shadowElevation = 0.0f;
        }
        if (this.cameraDistance != 8.0f) {
            this.changedFlags |= 2048;
            this.cameraDistance = 8.0f;
        }
        setTransformOrigin(TransformOrigins.DEFAULT);
        setShape(Coroutines2.RECTANGLE);
        setClip(false);
        if (!ArgListsKt.areEqual(this.renderEffect, null)) {
            this.changedFlags |= 262144;
            this.renderEffect = null;
        }
        if (this.compositingStrategy != 3) {
            this.changedFlags |= 524288;
            this.compositingStrategy = 3;
        }
        if (this.ambientMode != 0) {
            this.changedFlags |= 32768;
            this.ambientMode = 0;
        }
        BlendModeType blendModeType = BlendModeType.DEFAULT;
        if (!ArgListsKt.areEqual(this.blendMode, blendModeType)) {
            this.changedFlags |= 1048576;
            this.blendMode = blendModeType;
        }
        this.spotShadowColor = 9205357640488583168L;
        this.outline = null;
        this.changedFlags = 0;
    }

    /**
     * Example: setting alpha from 1.0 to 0.5 stores it and sets bit 1; calling again with 0.5
     * leaves the flags untouched.
     */
    public final void setAlpha(float f) {
        if (this.alpha != f) {
            this.changedFlags |= 1;
            this.alpha = f;
        }
    }

    public final void setClip(boolean z) {
        if (this.clip != z) {
            this.changedFlags |= 16384;
            this.clip = z;
        }
    }

    @Override // unnamed.Density3
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override // unnamed.Density3
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    /**
     * Size and position are packed longs compared through LongUtils.equal rather than with ==.
     */
    public final void setPosition(long j) {
        if (!LongUtils.equal(this.position, j)) {
            this.changedFlags |= 128;
            this.position = j;
        }
    }

    public final void setRotationZ(float f) {
        if (this.rotationZ != f) {
            this.changedFlags |= 32;
            this.rotationZ = f;
        }
    }

    public final void setScaleX(float f) {
        if (this.scaleX != f) {
            this.changedFlags |= 2;
            this.scaleX = f;
        }
    }

    public final void setScaleY(float f) {
        if (this.scaleY != f) {
            this.changedFlags |= 4;
            this.scaleY = f;
        }
    }

    public final void setShape(RoundedShape shape) {
        if (!ArgListsKt.areEqual(this.shape, shape)) {
            this.changedFlags |= 8192;
            this.shape = shape;
        }
    }

    public final void setSize(long j) {
        if (!LongUtils.equal(this.size, j)) {
            this.changedFlags |= 64;
            this.size = j;
        }
    }

    /**
     * Unlike size and position, the transform origin is compared with plain ==.
     */
    public final void setTransformOrigin(long j) {
        if (this.transformOrigin != j) {
            this.changedFlags |= 4096;
            this.transformOrigin = j;
        }
    }

    public final void setTranslationX(float f) {
        if (this.translationX != f) {
            this.changedFlags |= 8;
            this.translationX = f;
        }
    }

    public final void setTranslationY(float f) {
        if (this.translationY != f) {
            this.changedFlags |= 16;
            this.translationY = f;
        }
    }
}
