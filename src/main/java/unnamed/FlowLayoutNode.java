/*
 * Delegating layout node that keeps layout settings plus a primary and an alternate content, and
 * attaches the node of whichever content useAlternate selects as a child. It also creates a single
 * LayoutDelegateNode child on demand and feeds it the same settings. updateLayoutState,
 * onPointerIconChanged and onLayoutDirectionChanged each store the new state and re-attach the
 * content node when the selection changes. Each then pushes the settings and the current content
 * to the delegate, if one exists. isLtr is derived from both layout direction and orientation, so
 * it must be recomputed whenever either of them changes.
 */
package unnamed;

public final class FlowLayoutNode extends DelegatingNode
        implements ObserverModifierNode, LayoutAwareNode2 {
    public LayoutDelegateNode delegate;
    public LayoutParams layoutParams;
    public Orientation orientation;
    public boolean isLtr;
    public boolean reverseLayout;
    public Arrangement arrangement;
    public SourceHolder alignment;
    public SpacingConfig spacing;
    public PointerIcon2 cachedPointerIcon;
    public CanvasContent primaryContent;
    public CanvasContent alternateContent;
    public boolean useAlternate;
    /**
     * The content node currently attached as a child; null means refreshCachedNode has to pick one
     * and attach it.
     */
    public CachedNode attachedNode;

    /**
     * Returning false makes NodeKinds.invalidateNode skip this node for type 0 invalidations, such
     * as autoInvalidateNode.
     */
    @Override
    public final boolean canInvalidate() {
        return false;
    }

    @Override
    public final void ensureDelegate() {
        // isLtr is refreshed and the content node attached before the delegate is built, so the
        // delegate starts with current values; once delegate is set, later calls only do those two
        // steps.
        isLtr = computeIsLtr();
        refreshCachedNode();
        if (delegate == null) {
            LayoutParams lParams = layoutParams;
            boolean zUseAlternate = useAlternate;
            CanvasContent alternateOrMain = zUseAlternate ? alternateContent : primaryContent;
            Orientation orientation2 = orientation;
            boolean z = reverseLayout;
            boolean z2 = isLtr;
            SourceHolder sourceHolder = alignment;
            Arrangement arrangement = this.arrangement;
            SpacingConfig spacingConfig = spacing;
            LayoutDelegateNode delegateNode = new LayoutDelegateNode(alternateOrMain, spacingConfig,
                    sourceHolder, arrangement, orientation2, lParams, z, z2);
            attachChild(delegateNode);
            delegate = delegateNode;
        }
    }

    /**
     * Detaches the child but leaves attachedNode set; callers null it afterwards so that
     * refreshCachedNode selects the content again.
     */
    @Override
    public final void detachCachedNode() {
        CachedNode cachedNode = attachedNode;
        if (cachedNode != null) {
            detachChild(cachedNode);
        }
    }

    @Override
    public final void onPointerIconChanged() {
        PointerIcon2 pointerIcon2 = (PointerIcon2) ArrayBinarySearch.getLocalValue(this, LocalPointerIcon.current);
        // Work happens only when the pointer icon read from the local differs from the cached one.
        if (!(ObjectsUtil.areEqual(pointerIcon2, cachedPointerIcon))) {
            cachedPointerIcon = pointerIcon2;
            // Clearing alternateContent and the attached node forces a fresh selection. With
            // useAlternate set, refreshCachedNode first registers a snapshot observer and then
            // attaches alternateContent only if it is non-null.
            alternateContent = null;
            detachCachedNode();
            attachedNode = null;
            refreshCachedNode();
            LayoutDelegateNode delegateNode = delegate;
            if (delegateNode != null) {
                CanvasContent currentChild = useAlternate ? alternateContent : primaryContent;
                boolean z = isLtr;
                SpacingConfig spacingConfig = spacing;
                SourceHolder sourceHolder = alignment;
                Arrangement arrangement = this.arrangement;
                Orientation orientation2 = orientation;
                LayoutParams lParams = layoutParams;
                boolean z2 = reverseLayout;
                delegateNode.update(currentChild, spacingConfig, sourceHolder, arrangement, orientation2, lParams, z2, z);
            }
        }
    }

    /**
     * With no recorded node, attaches the selected content's node unless its chain is already
     * attached, in which case attachedNode stays null. With a recorded node, re-attaches it only
     * when its chain has become detached.
     */
    public final void refreshCachedNode() {
        CanvasContent canvasContent;
        if (attachedNode == null) {
            if (useAlternate) {
                ComposeUtils2.observeSnapshot(this, new Clock(this, (byte) 25));
            }
            canvasContent = useAlternate ? alternateContent : primaryContent;
            if (canvasContent != null) {
                AbstractAction node = canvasContent.node;
                if (!node.chainHead.attached) {
                    attachChild(node);
                    attachedNode = node;
                    return;
                }
            }
            return;
        }
        CachedNode currentChild = attachedNode;
        if (((AbstractAction) currentChild).chainHead.attached) {
            return;
        }
        attachChild(currentChild);
    }

    /**
     * True unless the direction is Rtl and the orientation is not Vertical: Rtl with Horizontal
     * gives false, Rtl with Vertical gives true. An unattached node counts as Ltr, so it gives
     * true.
     */
    public final boolean computeIsLtr() {
        LayoutDirection2 direction;
        if (attached) {
            direction = Coroutines2.layoutNodeOf(this).layoutDirection;
        } else {
            direction = LayoutDirection2.Ltr;
        }
        return !(direction == LayoutDirection2.Rtl)
                || (orientation == Orientation.Vertical);
    }

    public final void updateLayoutState(
            CanvasContent canvasContent, SpacingConfig spacingConfig, SourceHolder sourceHolder,
            Arrangement arrangement, Orientation orientation, LayoutParams lParams,
            boolean zUseAlternate, boolean reverseLayout) {
        layoutParams = lParams;
        this.orientation = orientation;
        boolean contentChanged = false;
        boolean alternateChanged = false;
        if (useAlternate != zUseAlternate) {
            useAlternate = zUseAlternate;
            alternateChanged = true;
        }
        if (!(ObjectsUtil.areEqual(primaryContent, canvasContent))) {
            primaryContent = canvasContent;
            contentChanged = true;
        }
        // Re-selects the content node when the selection flipped, or when the primary changed
        // while it is in use. A new primary under the alternate selection is only stored.
        if (alternateChanged || (contentChanged && !(zUseAlternate))) {
            detachCachedNode();
            attachedNode = null;
            refreshCachedNode();
        }
        this.reverseLayout = reverseLayout;
        alignment = sourceHolder;
        this.arrangement = arrangement;
        spacing = spacingConfig;
        // Recomputed after orientation has been stored, since the result depends on it.
        isLtr = computeIsLtr();
        LayoutDelegateNode delegateNode = delegate;
        if (delegateNode != null) {
            delegateNode.update(
                    useAlternate ? alternateContent : primaryContent, spacingConfig, sourceHolder,
                    arrangement, orientation, lParams, reverseLayout, isLtr);
        }
    }

    @Override
    public final void onLayoutDirectionChanged() {
        boolean zComputeIsLtr = computeIsLtr();
        // Only a change in the derived isLtr triggers work. Re-running updateLayoutState with the
        // stored values causes no re-attach; it just pushes the new isLtr to the delegate.
        if (isLtr != zComputeIsLtr) {
            isLtr = zComputeIsLtr;
            LayoutParams lParams = layoutParams;
            Orientation orientation = this.orientation;
            boolean zUseAlternate = useAlternate;
            boolean z = reverseLayout;
            SourceHolder sourceHolder = alignment;
            Arrangement arrangement = this.arrangement;
            SpacingConfig spacingConfig = spacing;
            updateLayoutState(primaryContent, spacingConfig, sourceHolder, arrangement, orientation, lParams, zUseAlternate, z);
        }
    }
}
