/*
 * Static helpers that classify nodes and modifier elements into integer kind bitmasks and dispatch
 * invalidation by those bits. getNodeKinds builds a node's mask from the interfaces it implements
 * and memoizes it per class in nodeKindCache. getAggregateNodeKinds ORs masks down delegate trees.
 * invalidateSubtree splits a mask between a delegating node and its delegates, then invalidateNode
 * acts on each set bit. The type argument picks the variant: 0 is gated by canInvalidate, 1
 * increments a draw reference count, and 2 decrements it and is the only type that runs the
 * coordinator and lifecycle callbacks.
 */
package unnamed;

public abstract class NodeKinds {
    /**
     * Maps a node class to its mask and is filled by getNodeKinds; the mask depends only on which
     * interfaces the class implements, so one entry per class is enough.
     */
    public static final NodeKindCache nodeKindCache;

    static {
        NodeKindCache emptyCache = NodeKindCaches.EMPTY;
        nodeKindCache = new NodeKindCache();
    }

    /**
     * For a delegating node, the bits in its aggregateMask are handled at this level and removed
     * from the mask passed to delegates, so no bit is dispatched twice. Example: mask -1 with
     * aggregateMask 258 invalidates the node with 258 and passes -1 & ~258 to each delegate.
     */
    public static final void invalidateSubtree(AbstractAction receiver, int mask, int type) {
        int me;
        if (receiver instanceof DelegatingNode) {
            DelegatingNode delegating = (DelegatingNode) receiver;
            me = delegating.aggregateMask & mask;
            invalidateNode(receiver, me, type);
            AbstractAction child = delegating.child;
            mask &= ~delegating.aggregateMask;
            while (child != null) {
                invalidateSubtree(child, mask, type);
                child = child.next;
            }
        } else {
            // A node that does not delegate is filtered by its own kindSet.
            invalidateNode(receiver, mask & receiver.kindSet, type);
        }
    }

    public static final void invalidateNode(AbstractAction receiver, int mask, int type) {
        FocusTargetState focusState;
        // Type 0 proceeds only when the node's canInvalidate returns true; types 1 and 2 always
        // proceed.
        if (type != 0 || receiver.canInvalidate()) {
            if ((mask & 2) != 0 && (receiver instanceof LayoutAwareNode)) {
                ComposeUtils.markLayoutDirty((LayoutAwareNode) receiver);
                // Only type 2 also notifies the layout coordinator for kind bit 2.
                if (type == 2) {
                    Coroutines2.coordinatorOf(receiver, 2).onChanged();
                }
            }
            // Bits 128 and 4194304 are skipped for type 2.
            if ((mask & 128) != 0 && type != 2) {
                Coroutines2.layoutNodeOf(receiver).markNeedsLayout();
            }
            if ((mask & 4194304) != 0 && type != 2) {
                Coroutines2.layoutNodeOf(receiver).setHasPendingUpdate(false);
            }
            if ((mask & 256) != 0 && (receiver instanceof DrawModifier)) {
                // activeRefs changes by +1 for type 1 and by -1 for type 2; type 0 leaves it
                // unchanged.
                if (type != 1) {
                    if (type == 2) {
                        LayoutNode2 layoutNode = Coroutines2.layoutNodeOf(receiver);
                        layoutNode.setActiveRefs(layoutNode.activeRefs - 1);
                    }
                } else {
                    LayoutNode2 layoutNode = Coroutines2.layoutNodeOf(receiver);
                    layoutNode.setActiveRefs(layoutNode.activeRefs + 1);
                }
                // For types 0 and 1, while the count is nonzero and no dispatch is pending yet, the
                // owner is notified, and the node is added to the list when the count is positive,
                // so it is added at most once until needsPositionDispatch clears.
                if (type != 2) {
                    LayoutNode2 layoutNode = Coroutines2.layoutNodeOf(receiver);
                    if (layoutNode.activeRefs != 0 && !layoutNode.isDetached() && !layoutNode.isMeasuring() && !layoutNode.needsPositionDispatch) {
                        ComposeHostView composeView = (ComposeHostView) LayoutNodeAccess.getOwner(layoutNode);
                        StateHolder2 st = composeView.focusHolder.stateHolder;
                        if (layoutNode.activeRefs > 0) {
                            ((ElementList) st.state).add(layoutNode);
                            layoutNode.needsPositionDispatch = true;
                        }
                        composeView.onNodeChanged(null);
                    }
                }
            }
            if ((mask & 4) != 0 && (receiver instanceof PointerInputModifierNode)) {
                ArrayBinarySearch.onPointerInputChanged((PointerInputModifierNode) receiver);
            }
            if ((mask & 8) != 0 && (receiver instanceof EventListener)) {
                Coroutines2.layoutNodeOf(receiver).invalidatedFlag = true;
            }
            // Marks the focus flags as needing an update and notifies the requester if one is set.
            if ((mask & 64) != 0 && (receiver instanceof ValueTransform)) {
                focusState = Coroutines2.layoutNodeOf((ValueTransform) receiver).focusState;
                PropertyElement focusFlags = focusState.focusFlags;
                focusFlags.needsUpdate = true;
                PropertyElement requester = focusState.requester;
                if (requester != null) {
                    requester.notifyFocusChanged();
                }
            }
            if ((mask & 2048) != 0 && (receiver instanceof FocusRequesterModifierNode)) {
                FocusRequesterModifierNode focusRequesterNode = (FocusRequesterModifierNode) receiver;
                // result is reset before registerObservers, so a non-null value afterwards can
                // only come from this call; the child walk runs only in that case.
                TraversalState.result = null;
                focusRequesterNode.registerObservers(TraversalState.visitor);
                if (TraversalState.result != null) {
                    AbstractAction head = ((AbstractAction) focusRequesterNode).chainHead;
                    if (!head.attached) {
                        ComposeLogger.error("visitChildren called on an unattached node");
                    }
                    // Depth-first walk with an explicit stack. It starts from the head's next
                    // node, or from the head's collected children when there is no next node.
                    ElementList stack = new ElementList(new AbstractAction[16]);
                    AbstractAction child = head.next;
                    if (child == null) {
                        Coroutines2.collect(stack, head);
                    } else {
                        stack.add(child);
                    }
                    while (stack.size != 0) {
                        AbstractAction node = (AbstractAction) stack.removeAt(stack.size - 1);
                        // A subtree with no 1024 bit in its aggregate is only expanded. Otherwise
                        // siblings are scanned along next up to the first node carrying the bit,
                        // which is processed and ends that scan.
                        if ((node.aggregateKindSet & 1024) == 0) {
                            Coroutines2.collect(stack, node);
                        } else {
                            while (node != null) {
                                if ((node.kindSet & 1024) != 0) {
                                    ElementList elementList = null;
                                    while (node != null) {
                                        if (node instanceof FocusEventModifierNode) {
                                            FocusEventModifierNode focusEventNode = (FocusEventModifierNode) node;
                                            FocusTransactionManager transactionManager = ((FocusOwner) ((ComposeHostView) Coroutines2.getOwner(focusEventNode)).getFocusOwner()).transactionManager;
                                            // Flushes the focus transaction only when this node
                                            // has a pending focus event in it.
                                            if (transactionManager.focusEvents.contains(focusEventNode)) {
                                                transactionManager.flush();
                                            }
                                        } else if ((node.kindSet & 1024) != 0 && (node instanceof DelegatingNode)) {
                                            // Among delegates with bit 1024, a single match
                                            // becomes the next node directly. With two or more
                                            // matches, the current node and each further match go
                                            // into elementList and are popped one by one.
                                            AbstractAction delegate = ((DelegatingNode) node).child;
                                            int count = 0;
                                            while (delegate != null) {
                                                if ((delegate.kindSet & 1024) != 0) {
                                                    count++;
                                                    if (count == 1) {
                                                        node = delegate;
                                                    } else {
                                                        if (elementList == null) {
                                                            elementList = new ElementList(new AbstractAction[16]);
                                                        }
                                                        if (node != null) {
                                                            elementList.add(node);
                                                            node = null;
                                                        }
                                                        elementList.add(delegate);
                                                    }
                                                }
                                                delegate = delegate.next;
                                            }
                                            // a single matching delegate is visited directly
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        node = Coroutines2.pop(elementList);
                                    }
                                    break;
                                } else {
                                    node = node.next;
                                }
                            }
                        }
                    }
                }
            }
            if ((mask & 4096) != 0 && (receiver instanceof FocusTargetNodeWrapper)) {
                FocusTargetNodeWrapper focusTargetNode = (FocusTargetNodeWrapper) receiver;
                FocusTransactionManager tr2 = ((FocusOwner) ((ComposeHostView) Coroutines2.getOwner(focusTargetNode)).getFocusOwner()).transactionManager;
                // Flushes only when this focus target is pending in the transaction.
                if (tr2.focusTargets.contains(focusTargetNode)) {
                    tr2.flush();
                }
            }
            if ((mask & 2097152) != 0 && (receiver instanceof LifecycleModifierNode)) {
                // The lifecycle callback fires only for type 2.
                if (type == 2) {
                    ((LifecycleModifierNode) receiver).onLifecycleChanged();
                }
            }
        }
    }

    public static final void autoInvalidateNode(AbstractAction node) {
        // Logs an error when the node is unattached, but still invalidates every kind bit with
        // type 0.
        if (!node.attached) {
            ComposeLogger.error("autoInvalidateUpdatedNode called on unattached node");
        }
        invalidateSubtree(node, -1, 0);
    }

    public static final int getElementKinds(ModifierElement element) {
        // Every element gets bit 1, and layout modifiers get 3 (bits 1 and 2). Example: a
        // LayoutModifier that is also a PointerInputElement yields 7.
        int i = (element instanceof LayoutModifier) ? 3 : 1;
        if ((element instanceof PointerInputElement)) {
            i |= 4;
        }
        if ((element instanceof ClipShapeElement)) {
            i |= 8;
        }
        if ((element instanceof CompositionLocalElement)) {
            i |= 16;
        }
        if ((element instanceof FocusElement)) {
            i |= 32;
        }
        if ((element instanceof FocusTargetElement)) {
            i |= 64;
        }
        // ModifierNodeMarker adds 524288, the same bit getNodeKinds sets for marker nodes.
        return (element instanceof ModifierNodeMarker) ? (i | 524288) : i;
    }

    public static final int getNodeKinds(AbstractAction node) {
        // A nonzero kindSet counts as already computed and is returned. Zero falls back to the
        // class cache and then to computing; a computed mask is never zero, since bit 1 is always
        // set.
        int flag = node.kindSet;
        if (flag != 0) {
            return flag;
        }
        Class cls = node.getClass();
        int index = nodeKindCache.indexOf(cls);
        if (index >= 0) {
            return nodeKindCache.values[index];
        }
        int nextFlag = (node instanceof LayoutAwareNode) ? (3) : (1);
        if (((node instanceof PointerInputModifierNode))) {
            nextFlag |= 4;
        }
        if (((node instanceof EventListener))) {
            nextFlag |= 8;
        }
        if (((node instanceof CompositionLocalConsumer))) {
            nextFlag |= 16;
        }
        if (((node instanceof FocusPropertiesElement))) {
            nextFlag |= 32;
        }
        if (((node instanceof ValueTransform))) {
            nextFlag |= 64;
        }
        if (((node instanceof DrawModifierNodeProxy))) {
            // 4194432 is 128 plus 4194304, so this class also sets the bit isInvalidatingKind
            // checks; the else branch adds the plain 128 only for other nodes.
            nextFlag |= 4194432;
        } else if (((node instanceof LayoutAwareElement))) {
            nextFlag |= 128;
        }
        if (((node instanceof DrawModifier))) {
            nextFlag |= 256;
        }
        if (((node instanceof FocusEventModifierNode))) {
            nextFlag |= 1024;
        }
        if (((node instanceof FocusRequesterModifierNode))) {
            nextFlag |= 2048;
        }
        if (((node instanceof FocusTargetNodeWrapper))) {
            nextFlag |= 4096;
        }
        if (((node instanceof ScrollableNode))) {
            nextFlag |= 8192;
        }
        if (((node instanceof ModifierLocalNode))) {
            nextFlag |= 16384;
        }
        if (((node instanceof ObserverModifierNode))) {
            nextFlag |= 32768;
        }
        if (((node instanceof ModifierFocusNode))) {
            nextFlag |= 262144;
        }
        if (((node instanceof ModifierNodeMarker))) {
            nextFlag |= 524288;
        }
        if (((node instanceof ModifierNodeDelegate))) {
            nextFlag |= 1048576;
        }
        if (((node instanceof LifecycleModifierNode))) {
            nextFlag |= 2097152;
        }
        if (((node instanceof FocusEventNode))) {
            nextFlag |= 8388608;
        }
        // Stored by class only; the node's own kindSet is not written here.
        nodeKindCache.put(nextFlag, cls);
        return nextFlag;
    }

    public static final int getAggregateNodeKinds(AbstractAction node) {
        if (node instanceof DelegatingNode) {
            DelegatingNode delegating = (DelegatingNode) node;
            // Recurses into nested delegating nodes, so the result covers the whole delegate tree.
            int kinds = delegating.aggregateMask;
            AbstractAction child = delegating.child;
            while (child != null) {
                kinds |= getAggregateNodeKinds(child);
                child = child.next;
            }
            return kinds;
        }
        return getNodeKinds(node);
    }

    public static final boolean isInvalidatingKind(int kinds) {
        // True when either 128 or 4194304 (0x400000) is set, as in a mask computed for a
        // DrawModifierNodeProxy.
        return (kinds & 128) != 0 | (kinds & 0x400000) != 0;
    }
}
