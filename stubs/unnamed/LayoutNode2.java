// Stand-in for Compose UI's LayoutNode, renamed: the node that composition makes for each layout. It holds its
// children (set by the composer's plain applier), its modifier with the modifier nodes made from it, its measure
// policy, composition locals and key hash, so that a test can find a node by its modifier nodes and invoke their
// handlers. No drawing, and nothing drives measure or layout yet.
//
// Names (for whoever brings in more Compose UI callers; point the aliases here, mending the caller):
// - ModifierChain = Modifier (aliases vi2, ContentState, Modifier2, ModifierChainElement; then() also c()); its
//   companion is ModifierChain.EMPTY (ModifierCompanion.a/INSTANCE, LayoutDirection.companion/INSTANCE in the app).
//   ModifierElement = Modifier.Element. ModifierNodeElement<N> = ModifierNodeElement (aj2 with d()/f(), NodeElement,
//   ModifierElement in Kotlin, NodeFactory with createNode/updateNode). AbstractAction = Modifier.Node (ui2, Node,
//   UiNode); DelegatingNode; Event = SemanticsConfiguration; EventListener = SemanticsModifierNode.
// - LayoutNode2.nodeFactory = ComposeUiNode.Constructor (LayoutNode2.f/factory/CONSTRUCTOR/constructor). The node
//   setters are setModifier, setCompositionLocalMap, setMeasurePolicy, setCompositeKeyHash (the app's
//   LayoutKeys.policyKind5..8 and SET_* keys); Updater.set (AnimationRunner.set, ComposerUtils.set) is: if inserting
//   or the remembered value differs, updateRememberedValue then composer.apply(value, setter).
// - Density3 = Density (Density2, DensityProvider); LayoutDirection2 = LayoutDirection (UiDirection); Placeable
//   (uz2, DrawTarget); DrawContext = Placeable.PlacementScope (tz2; place = drawBackground, placeRelative =
//   drawSurface); MeasureScope, SessionHost = MeasureResult (getCount = width, getState = height, reset =
//   placeChildren); FocusRequestHandle = FocusRequester.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LayoutNode2 implements Composer.NodeHolder {
    /** Makes a new layout node (ComposeUiNode.Constructor). */
    public static final ZeroArgFunction nodeFactory = LayoutNode2::new;

    public final ArrayList<LayoutNode2> children = new ArrayList<>();
    public LayoutNode2 parent;
    public ModifierChain modifier = ModifierChain.EMPTY;
    /** The modifier nodes made from modifier's node elements, outermost first. */
    public final ArrayList<AbstractAction> nodes = new ArrayList<>();
    private final ArrayList<ModifierElement> nodeElements = new ArrayList<>();
    public Object measurePolicy;
    public LocalMap compositionLocalMap;
    public int compositeKeyHash;
    public boolean attached = true;
    /** Set when a modifier node asks for a new measure and placement (requestRelayout). */
    public boolean needsRelayout;

    @Override
    public void setChildren(List<Object> composed) {
        for (LayoutNode2 child : children) {
            if (!composed.contains(child)) {
                child.parent = null;
                child.detachAll();
            }
        }
        children.clear();
        for (Object node : composed) {
            LayoutNode2 child = (LayoutNode2) node;
            child.parent = this;
            if (!child.attached) {
                child.attachAll();
            }
            children.add(child);
        }
    }

    /** requestRelayout(forceRequest): marks the node for a new measure and placement. */
    public void markDirty(boolean forceRequest) {
        needsRelayout = true;
    }

    public void setMeasurePolicy(Object policy) {
        measurePolicy = policy;
    }

    public void setCompositionLocalMap(LocalMap locals) {
        compositionLocalMap = locals;
    }

    public void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    /**
     * Takes a new modifier. A node element at the same position and of the same class as before keeps its node
     * (updated when the element is unequal); the others' nodes are made new, and the nodes left over detach.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setModifier(ModifierChain value) {
        modifier = value;
        ArrayList<ModifierElement> elements = new ArrayList<>();
        for (ModifierElement element : value.elements()) {
            if (element instanceof ModifierNodeElement) {
                elements.add(element);
            }
        }
        ArrayList<AbstractAction> next = new ArrayList<>(elements.size());
        ArrayList<AbstractAction> made = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            ModifierNodeElement element = (ModifierNodeElement) elements.get(i);
            if (i < nodeElements.size() && nodeElements.get(i).getClass() == element.getClass()) {
                AbstractAction node = nodes.get(i);
                if (!nodeElements.get(i).equals(element)) {
                    element.update(node);
                }
                next.add(node);
            } else {
                AbstractAction node = element.create();
                next.add(node);
                made.add(node);
            }
        }
        for (AbstractAction old : nodes) {
            if (!next.contains(old) && old.attached) {
                old.detach();
            }
        }
        nodes.clear();
        nodes.addAll(next);
        nodeElements.clear();
        nodeElements.addAll(elements);
        for (int i = 0; i < nodes.size(); i++) {
            AbstractAction node = nodes.get(i);
            node.parent = i > 0 ? nodes.get(i - 1) : null;
            if (node.chainHead == node) {
                node.next = i + 1 < nodes.size() ? nodes.get(i + 1) : null;
            }
        }
        if (attached) {
            for (AbstractAction node : made) {
                node.attach(this);
            }
        }
    }

    private void attachAll() {
        attached = true;
        for (AbstractAction node : nodes) {
            if (!node.attached) {
                node.attach(this);
            }
        }
        for (LayoutNode2 child : children) {
            child.attachAll();
        }
    }

    private void detachAll() {
        for (LayoutNode2 child : children) {
            child.detachAll();
        }
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i).attached) {
                nodes.get(i).detach();
            }
        }
        attached = false;
    }

    /** This node and every node beneath it, depth first. */
    public List<LayoutNode2> descendants() {
        ArrayList<LayoutNode2> out = new ArrayList<>();
        collect(out);
        return Collections.unmodifiableList(out);
    }

    private void collect(List<LayoutNode2> out) {
        out.add(this);
        for (LayoutNode2 child : children) {
            child.collect(out);
        }
    }

    /** The first modifier node of this layout node (a delegate included) that is an instance of type, or null. */
    public <T> T findNode(Class<T> type) {
        for (AbstractAction node : nodes) {
            T found = find(node, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T> T find(AbstractAction node, Class<T> type) {
        if (type.isInstance(node)) {
            return type.cast(node);
        }
        if (node instanceof DelegatingNode) {
            for (AbstractAction d = ((DelegatingNode) node).child; d != null; d = d.next) {
                T found = find(d, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "LayoutNode(children=" + children.size() + ", modifier=" + modifier + ")";
    }

    /** The layout direction that the node lays out in (LocalLayoutDirection where it was composed). */
    public LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;
}
