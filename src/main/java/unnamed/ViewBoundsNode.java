/*
 * A modifier node that keeps an animator, built by animatorFactory, placed and sized for the host
 * view. onAttach starts observing reads, opens a channel and launches a coroutine, and each draw
 * then sends Unit into that channel. updateAnimation works out a position from offsetProvider plus
 * a lazily cached offset and creates or updates the animator. recreateAnimator rebuilds the
 * animator from the current settings, and notifySizeChanged reports size changes to onSizeChanged.
 * onDetach cancels the animator and drops it.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.Lazy;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.JobKt;

public final class ViewBoundsNode extends AbstractAction implements DrawModifier, PointerInputModifierNode, EventListener, LayoutAwareNode2 {
    public Lazy lazyOffset;
    public final Lazy2 modifierState;
    public Channel job;
    public boolean clip;
    public boolean enabled;
    public float cornerRadius;
    public float pivotX;
    public float pivotY;
    public long sizeHint;
    public long currentSize;
    public Density3 density;
    public android.view.View view;
    public IntSize lastSize;
    public j03 animator;
    public OneArgFunction onSizeChanged;
    public OneArgFunction offsetProvider;
    public k03 animatorFactory;

    public ViewBoundsNode(OneArgFunction offsetProvider, OneArgFunction onSizeChanged, k03 animatorFactory) {
        this.offsetProvider = offsetProvider;
        this.onSizeChanged = onSizeChanged;
        this.cornerRadius = Float.NaN;
        this.clip = true;
        this.sizeHint = 9205357640488583168L;
        this.pivotX = Float.NaN;
        this.pivotY = Float.NaN;
        this.enabled = true;
        this.animatorFactory = animatorFactory;
        MutationPolicy policy = MutationPolicy.neverEqualPolicy;
        this.modifierState = new Lazy2(null, policy);
        // Starts at the unspecified marker that updateAnimation tests for; updateAnimation
        // replaces it with a real position or sets it back to the marker.
        this.currentSize = 9205357640488583168L;
    }

    @Override
    public final void onAttach() {
        attachObserver();
        this.job = sh0.b(0, 6, null);
        Coroutines2.launch(getCoroutineScope(), null, new PointerInputCoroutine(this, null, (byte) 0), 1);
    }

    @Override
    public final void onDetach() {
        j03 animator = this.animator;
        if (animator != null) {
            ((n03) animator).cancel();
        }
        this.animator = null;
    }

    @Override
    public final void attachObserver() {
        NodeReads.observeReads(this, new AnimationLambda(this, (byte) 0));
    }

    @Override
    public final void draw(DrawScope2 drawScope) {
        drawScope.drawContent();
        Channel channel = this.job;
        // The channel exists only after onAttach, so draws before that send nothing, and content
        // is always drawn first.
        if (channel != null) sh0.trySend(channel, Unit.INSTANCE);
    }

    public final long getLazyOffset() {
        Lazy lazy = this.lazyOffset;
        if (lazy == null) {
            // The Lazy is built on first use and kept in lazyOffset, so later calls reuse the same
            // value.
            lazy = LazyUtils.lazy(new AnimationLambda(this, (byte) 2));
            this.lazyOffset = lazy;
        }
        return ((Offset2) lazy.getValue()).packed;
    }

    public final void recreateAnimator() {
        // Any running animator is cancelled before its replacement is made.
        j03 animator = this.animator;
        if (animator != null) {
            ((n03) animator).cancel();
        }
        View view = this.view;
        // The view and density are looked up from the node tree only when not already cached, and
        // are then stored for reuse.
        if (view == null) {
            view = (View) Coroutines2.getOwner(this);
        }
        this.view = view;
        Density3 density = this.density;
        if (density == null) {
            density = Coroutines2.requireLayoutNode(this).requireDensity();
        }
        this.density = density;
        this.animator = this.animatorFactory.createMagnifier(view, this.clip, this.sizeHint, this.pivotX, this.pivotY, this.enabled, density, this.cornerRadius);
        // Reports the new animator's size straight away if it differs from the last size seen.
        notifySizeChanged();
    }

    public final void updateAnimation() {
        Density3 density = this.density;
        if (density == null) {
            density = Coroutines2.requireLayoutNode(this).requireDensity();
            this.density = density;
        }
        long a = ((Offset2) this.offsetProvider.invoke(density)).packed;
        // 9205357640488583168L is the packed NaN/NaN pair marking an unspecified value
        if ((a & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & getLazyOffset()) != 9205357640488583168L) {
            // The position is the lazy offset plus the provider's offset.
            this.currentSize = Offset2.plus(getLazyOffset(), a);
            // An animator is created on demand the first time a position becomes available.
            if (this.animator == null) {
                recreateAnimator();
            }
            j03 animator = this.animator;
            if (animator != null) {
                animator.update(this.currentSize, 9205357640488583168L, this.cornerRadius);
            }
            notifySizeChanged();
        } else {
            // Without a usable position, the marker is restored and the animator is cancelled.
            this.currentSize = 9205357640488583168L;
            j03 animator = this.animator;
            if (animator != null) {
                ((n03) animator).cancel();
            }
        }
    }

    public final void notifySizeChanged() {
        j03 animator = this.animator;
        if (animator != null) {
            Density3 density = this.density;
            if (density != null) {
                n03 impl = (n03) animator;
                long size = impl.getSize();
                IntSize last = this.lastSize;
                // A null lastSize means no size has been reported yet, so the first check always
                // fires; after that, only a changed packed size does.
                if (last == null || size != last.packed) {
                    OneArgFunction callback = this.onSizeChanged;
                    if (callback != null) {
                        // The animator's integer size is converted to Dp through the cached
                        // density before it reaches the callback.
                        long offset = density.toDpSize(EntitlementUtil.convertIntBitsPair(impl.getSize()));
                        callback.invoke(new PixelOffset(offset));
                    }
                    long newSize = impl.getSize();
                    this.lastSize = new IntSize(newSize);
                }
            }
        }
    }

    @Override
    public final void applySemantics(Event ev) {
        ev.set(l62.a, new AnimationLambda(this, (byte) 1));
    }

    @Override
    public final void onPositioned(LayoutPosition modifier) {
        // Holds the latest layout position for readers of modifierState.
        this.modifierState.setValue(modifier);
    }
}
