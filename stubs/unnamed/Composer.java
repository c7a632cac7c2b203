// Stand-in for Compose runtime's Composer/ComposerImpl with its Composition and Recomposer: composes the app's
// composables on the main thread without layout or drawing.
//
// Design (for whoever builds the Compose UI on it):
// - Slots: a tree of groups. Each group has a key, its own slot list and its child groups. A group is found
//   again by position: startXxxGroup(key) takes the next child of the current group if the key matches, else the
//   first later sibling with that key (dropping the ones before it), else inserts a new group ("inserting").
//   Ending a group drops its children and slots that this pass did not reach; skipToGroupEnd() keeps them.
// - Restart groups carry a ScopeUpdate whose block (set by the caller after endRestartGroup) re-runs the
//   composable with the same arguments. Reads of a MutableStateHolder made while a scope is innermost are
//   recorded on it (through the read observer of a DerivedLayout snapshot over the global one); a write
//   anywhere reaches this composition as an apply observer of SnapshotRegistry, invalidates the readers and posts
//   a recomposition on the main looper, which re-runs the invalid scopes outermost first.
// - Remembered objects that are RememberObservers (the effects) are told onRemembered/onForgotten after each
//   pass, so an effect whose key changed is cancelled and the new one launched. Effects run as coroutines on
//   a dispatcher that posts to the main looper.
// - Composition locals: LocalKey -> value in a persistent LocalMap (MapRoot over MapNode, built with the
//   first commit's PersistentHashMap builder); startProviders/endProviders add to it, consume() reads it (else
//   the key's default). A change of provided values makes the groups beneath it run again (no skipping).
// - Nodes: startNode/startReusableNode, then createNode(factory) when inserting or useNode(), then endNode().
//   The node is kept on its group; apply(value, block) runs a node setter (Updater.set) on the current node at
//   once. The plain applier: after each pass, every NodeHolder node (and rootNode, when one is set) takes as its
//   children the nodes of the nearest node groups beneath it, in composition order.
// - Names the decompiled callers use for the same members (to be pointed here): O()/nextSlot/remembered/read =
//   rememberedValue; i0(v)/updateRemembered/updateValue = updateRememberedValue; R(flags, changed)/shouldRun/
//   shouldCompose = shouldExecute; U()/skipGroup/skipRest = skipToGroupEnd; Z(key)/startGroup/beginGroup/
//   startReplaceableGroup = startReplaceGroup; p(false)/end(false)/endGroup/endReplaceableGroup =
//   endReplaceGroup; a0(key) = startRestartGroup; t()/endRestart = endRestartGroup; f(x)/g(bool)/c(float)/
//   e(long)/d(int)/changedBoolean/changedInt/changedLong = changed; h(x)/hasInstanceChanged = changedInstance;
//   j(local) = consume; l()/currentLocals/localMap/currentCompositionLocalMap = currentLocalMap; k(factory) =
//   createNode; l0() = useNode; c0() = startReusableNode; p(true)/end(true) = endNode; W()/q() =
//   startDefaults/endDefaults; A() = getDefaultsInvalid; fields S = inserting, T/compositeKeyHash/compositionKey
//   = compoundKeyHash. ScopeUpdate (also RestartScope, UpdateScope, gh3, SemanticsOwner at call sites) keeps
//   its restart lambda in `block` (also `d`, `updateBlock`). ComposerEmpty.EMPTY (also .a, .empty, .INSTANCE,
//   ComposerDefaults.EMPTY) is the "nothing remembered" marker; StateFactory.mutableStateOf (also stateOf,
//   create, StateSupport.mutableStateOf) makes MutableStateHolder states (StateValue is the read side).
//   The composer's other type names: ComposerHandle, UiComposer, ComposerHolder, ComposeContext. Composable
//   lambdas: ArgListsKt.composableLambda (also rememberComposableLambda, ObjectsUtil/ComposableLambdas/
//   ComposeRuntime/ContentBlockKt.composableLambda, ComposeHelpers.lambdaOf) -> ComposableBlock(key, tracked,
//   block); effects: ArgListsKt.launchedEffect (also ComposeRuntime/ObjectsUtil.launchedEffect,
//   CoreUtils.launchEffect); locals: LocalKey (also DefaultValueHolder, CompositionKey, CompositionLocalKey),
//   CompositionProviders.provide/provideAll.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

public final class Composer {
    /** Told when it enters the composition (after the pass that remembered it) and when it leaves. */
    /** A node that takes the nodes composed beneath it (the plain applier). */
    public interface NodeHolder {
        void setChildren(List<Object> children);
    }

    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    /**
     * A remembered effect: launches its block (a suspend lambda taking the CoroutineScope) on the main thread
     * when it enters the composition, and cancels it when it leaves.
     */
    public static final class LaunchedEffect implements RememberObserver {
        private final TwoArgFunction block;
        private Job job;

        public LaunchedEffect(TwoArgFunction block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(effectContext());
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (receiver, continuation) -> block.invoke(receiver, continuation));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new CancellationException("The effect left the composition"));
                job = null;
            }
        }
    }

    static final int RESTART = 1;
    static final int NODE = 2;
    private static final int ROOT_KEY = 100;
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;
    private static final int PROVIDER_KEY = 201;

    private static Handler mainHandler;
    private static CoroutineDispatcher mainDispatcher;

    /** Main-thread dispatcher for effects: each resumption is posted to the main looper. */
    public static synchronized CoroutineContext effectContext() {
        if (mainDispatcher == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainDispatcher = ExecutorsKt.from(handler::post);
        }
        return mainDispatcher;
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    static final class Group {
        final int key;
        final int flags;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        ScopeUpdate scope;
        Object node;
        long parentHash;

        Group(int key, int flags, Group parent) {
            this.key = key;
            this.flags = flags;
            this.parent = parent;
        }
    }

    private static final class Frame {
        final Group parent;
        final int childIndex;
        final int slotIndex;
        final long hash;
        final LocalMap locals;
        final boolean providersInvalid;

        Frame(Group parent, int childIndex, int slotIndex, long hash, LocalMap locals, boolean providersInvalid) {
            this.parent = parent;
            this.childIndex = childIndex;
            this.slotIndex = slotIndex;
            this.hash = hash;
            this.locals = locals;
            this.providersInvalid = providersInvalid;
        }
    }

    public boolean inserting;
    public long compoundKeyHash;
    /** The node that takes the top-level nodes of this composition, or null. */
    public NodeHolder rootNode;
    /** Nesting of derived computations under way; reads made inside them are not recorded on the scope. */
    public int depth;

    private final Group root = new Group(0, 0, null);
    private Group parent = root;
    private int childIndex;
    private int slotIndex;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private Group insertRoot;
    private final ArrayList<ScopeUpdate> scopeStack = new ArrayList<>();
    private LocalMap locals = LocalMap.EMPTY;
    private boolean providersInvalid;
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final Set<ScopeUpdate> liveScopes = new LinkedHashSet<>();
    private final ElementList invalid = new ElementList(new Object[16]);
    private TwoArgFunction content;
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;
    private final LayoutNode3 snapshot;
    private final Action applyHandle;
    private final Runnable recomposeTask = this::recompose;

    public Composer() {
        snapshot = SnapshotRegistry.global.takeNestedMutable(this::recordRead, null);
        applyHandle = SnapshotRegistry.registerApplyObserver(state -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                invalidateReaders(state);
            } else {
                mainHandler().post(() -> invalidateReaders(state));
            }
            return Unit.INSTANCE;
        });
    }

    // ---- composition entry points ----

    /** Composes the content (first time) or composes it again in place of the previous content. */
    public void setContent(TwoArgFunction content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        run(() -> {
            startGroup(ROOT_KEY, 0);
            content.invoke(this, 1);
            endGroup();
            removeChildren(root, childIndex, root.children.size());
            childIndex = 0;
        });
    }

    /** Leaves the composition: every remembered observer is forgotten (effects are cancelled). */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        mainHandler().removeCallbacks(recomposeTask);
        removeChildren(root, 0, root.children.size());
        applyRememberChanges();
        applyHandle.run();
        snapshot.close();
    }

    public boolean isDisposed() {
        return disposed;
    }

    private void run(Runnable pass) {
        if (composing) {
            throw new IllegalStateException("Composition is already under way");
        }
        composing = true;
        LayoutNode3 previous = SnapshotRegistry.enter(snapshot);
        boolean completed = false;
        try {
            pass.run();
            completed = true;
        } finally {
            SnapshotRegistry.leave(previous);
            composing = false;
            if (completed) {
                applyNodes();
            }
            if (!completed) {
                // A composable threw: the cursor goes back to the root so the next pass starts clean.
                frames.clear();
                scopeStack.clear();
                parent = root;
                childIndex = 0;
                slotIndex = 0;
                inserting = false;
                insertRoot = null;
            }
        }
        applyRememberChanges();
    }

    private void recompose() {
        scheduled = false;
        if (disposed || composing) {
            return;
        }
        ArrayList<ScopeUpdate> pending = new ArrayList<>();
        for (int i = 0; i < invalid.size; i++) {
            pending.add((ScopeUpdate) invalid.elements[i]);
        }
        pending.sort((a, b) -> Integer.compare(depthOf(a.group), depthOf(b.group)));
        run(() -> {
            for (ScopeUpdate scope : pending) {
                if (scope.invalid) {
                    recomposeScope(scope);
                }
            }
        });
    }

    private static int depthOf(Group group) {
        int d = 0;
        for (Group g = group; g != null; g = g.parent) {
            d++;
        }
        return d;
    }

    private void recomposeScope(ScopeUpdate scope) {
        Group group = scope.group;
        if (group == null || scope.block == null) {
            clearInvalid(scope);
            return;
        }
        Group saveParent = parent;
        int saveChild = childIndex;
        int saveSlot = slotIndex;
        long saveHash = compoundKeyHash;
        LocalMap saveLocals = locals;
        boolean saveProviders = providersInvalid;
        parent = group.parent;
        childIndex = parent.children.indexOf(group);
        compoundKeyHash = group.parentHash;
        locals = scope.locals;
        providersInvalid = false;
        try {
            scope.block.invoke(this, 1);
        } finally {
            parent = saveParent;
            childIndex = saveChild;
            slotIndex = saveSlot;
            compoundKeyHash = saveHash;
            locals = saveLocals;
            providersInvalid = saveProviders;
        }
    }

    // ---- invalidation ----

    private Object recordRead(Object state) {
        if (depth == 0 && !scopeStack.isEmpty()) {
            scopeStack.get(scopeStack.size() - 1).newReads.add(state);
        }
        return Unit.INSTANCE;
    }

    private void invalidateReaders(Object state) {
        if (disposed) {
            return;
        }
        for (ScopeUpdate scope : new ArrayList<>(liveScopes)) {
            if (scope.reads.contains(state) || (scope.newReads != null && scope.newReads.contains(state))) {
                invalidate(scope);
            }
        }
    }

    void invalidate(ScopeUpdate scope) {
        if (scope.group == null || disposed) {
            return;
        }
        if (!scope.invalid) {
            scope.invalid = true;
            invalid.append(scope);
        }
        if (!scheduled) {
            scheduled = true;
            mainHandler().post(recomposeTask);
        }
    }

    private void clearInvalid(ScopeUpdate scope) {
        if (scope.invalid) {
            scope.invalid = false;
            invalid.removeElement(scope);
        }
    }

    // ---- groups ----

    private Group startGroup(int key, int flags) {
        Group group = null;
        if (!inserting) {
            ArrayList<Group> children = parent.children;
            for (int i = childIndex; i < children.size(); i++) {
                Group child = children.get(i);
                if (child.key == key && child.flags == flags) {
                    removeChildren(parent, childIndex, i);
                    group = child;
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, flags, parent);
            group.parentHash = compoundKeyHash;
            parent.children.add(childIndex, group);
            if (!inserting) {
                inserting = true;
                insertRoot = group;
            }
        }
        frames.add(new Frame(parent, childIndex + 1, slotIndex, compoundKeyHash, locals, providersInvalid));
        parent = group;
        childIndex = 0;
        slotIndex = 0;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        return group;
    }

    private void endGroup() {
        Group group = parent;
        if (!inserting) {
            removeChildren(group, childIndex, group.children.size());
            while (group.slots.size() > slotIndex) {
                forget(group.slots.remove(group.slots.size() - 1));
            }
        }
        Frame frame = frames.remove(frames.size() - 1);
        parent = frame.parent;
        childIndex = frame.childIndex;
        slotIndex = frame.slotIndex;
        compoundKeyHash = frame.hash;
        locals = frame.locals;
        providersInvalid = frame.providersInvalid;
        if (inserting && group == insertRoot) {
            inserting = false;
            insertRoot = null;
        }
    }

    private void removeChildren(Group group, int from, int to) {
        if (from >= to) {
            return;
        }
        List<Group> removed = group.children.subList(from, to);
        for (int i = removed.size() - 1; i >= 0; i--) {
            release(removed.get(i));
        }
        removed.clear();
    }

    private void release(Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            release(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        if (group.scope != null) {
            clearInvalid(group.scope);
            liveScopes.remove(group.scope);
            group.scope.group = null;
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            if (!remembering.remove(observer)) {
                forgetting.add(observer);
            }
        }
    }

    private void applyRememberChanges() {
        List<RememberObserver> forgotten = new ArrayList<>(forgetting);
        List<RememberObserver> remembered = new ArrayList<>(remembering);
        forgetting.clear();
        remembering.clear();
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
    }

    public void startReplaceGroup(int key) {
        startGroup(key, 0);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public Composer startRestartGroup(int key) {
        Group group = startGroup(key, RESTART);
        ScopeUpdate scope = group.scope;
        if (scope == null) {
            scope = new ScopeUpdate(this);
            scope.group = group;
            group.scope = scope;
            liveScopes.add(scope);
        }
        scope.locals = locals;
        scope.wasInvalid = scope.invalid;
        clearInvalid(scope);
        scope.skipped = false;
        scope.newReads = Collections.newSetFromMap(new IdentityHashMap<>());
        scopeStack.add(scope);
        return this;
    }

    /** Ends the restart group; the caller sets the returned scope's block to run the composable again. */
    public ScopeUpdate endRestartGroup() {
        ScopeUpdate scope = scopeStack.remove(scopeStack.size() - 1);
        if (scope.skipped) {
            scope.reads.addAll(scope.newReads);
        } else {
            scope.reads = scope.newReads;
        }
        scope.newReads = null;
        endGroup();
        return scope;
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY, 0);
    }

    public void endDefaults() {
        endGroup();
    }

    /** True when the defaults computed before may no longer hold (provided locals changed). */
    public boolean getDefaultsInvalid() {
        return providersInvalid;
    }

    /** The restart scope innermost at this point of the composition, or null. */
    ScopeUpdate currentScope() {
        return scopeStack.isEmpty() ? null : scopeStack.get(scopeStack.size() - 1);
    }

    private boolean isSkipping() {
        if (inserting || providersInvalid || scopeStack.isEmpty()) {
            return false;
        }
        return !scopeStack.get(scopeStack.size() - 1).wasInvalid;
    }

    /** Whether a composable body must run: its parameters changed, or it cannot skip. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !isSkipping();
    }

    /** Keeps what the current group holds as it is, without running its content. */
    public void skipToGroupEnd() {
        childIndex = parent.children.size();
        slotIndex = parent.slots.size();
        if (!scopeStack.isEmpty()) {
            ScopeUpdate scope = scopeStack.get(scopeStack.size() - 1);
            if (scope.group == parent) {
                scope.skipped = true;
            }
        }
    }

    // ---- slots ----

    public Object rememberedValue() {
        ArrayList<Object> slots = parent.slots;
        if (slotIndex < slots.size()) {
            return slots.get(slotIndex++);
        }
        slots.add(ComposerEmpty.EMPTY);
        slotIndex++;
        return ComposerEmpty.EMPTY;
    }

    /** Stores the value in the slot that rememberedValue() just read. */
    public void updateRememberedValue(Object value) {
        Object previous = parent.slots.set(slotIndex - 1, value);
        if (previous == value) {
            return;
        }
        forget(previous);
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
        }
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == ComposerEmpty.EMPTY || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(NODE_KEY, NODE);
    }

    public void startReusableNode() {
        startGroup(NODE_KEY, NODE);
    }

    public void createNode(ZeroArgFunction factory) {
        parent.node = factory.invoke();
    }

    public void useNode() {
        if (parent.node == null) {
            throw new IllegalStateException("No node to use in this group");
        }
    }

    public void endNode() {
        endGroup();
    }

    /** Runs a node setter on the node of the current node group: block(node, value). */
    public void apply(Object value, TwoArgFunction block) {
        block.invoke(parent.node, value);
    }

    private void applyNodes() {
        List<Object> top = new ArrayList<>();
        collectNodes(root, top);
        if (rootNode != null) {
            rootNode.setChildren(top);
        }
    }

    /** Adds the nodes of the nearest node groups beneath group to out; hands each node its own children. */
    private void collectNodes(Group group, List<Object> out) {
        for (Group child : group.children) {
            if (child.node != null) {
                out.add(child.node);
                List<Object> beneath = new ArrayList<>();
                collectNodes(child, beneath);
                if (child.node instanceof NodeHolder) {
                    ((NodeHolder) child.node).setChildren(beneath);
                }
            } else {
                collectNodes(child, out);
            }
        }
    }

    // ---- composition locals ----

    public Object consume(LocalKey key) {
        if (locals.containsKey(key)) {
            return locals.get(key);
        }
        return key.defaultValue();
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public void startProviders(ProvidedValue[] values) {
        startGroup(PROVIDER_KEY, 0);
        PersistentHashMap builder = locals.builder();
        for (ProvidedValue value : values) {
            builder.put(value.local, value.value);
        }
        MapRoot built = builder.snapshot();
        LocalMap next = new LocalMap(built.node, built.size);
        Object previous = rememberedValue();
        if (previous == ComposerEmpty.EMPTY || !previous.equals(next)) {
            updateRememberedValue(next);
            if (previous != ComposerEmpty.EMPTY) {
                providersInvalid = true;
            }
        } else {
            next = (LocalMap) previous;
        }
        locals = next;
    }

    public void endProviders() {
        endGroup();
    }

    /** end(node) as some callers name it (endGroup(false)): ends a node when node is true, else a replace group. */
    public void endGroup(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }


    // The obfuscated names the decompiled callers use (see the notes at the top), each handing on to its member.
    public boolean R(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }


    public void U() { skipToGroupEnd(); }


    public Object O() { return rememberedValue(); }


    public void i0(Object value) { updateRememberedValue(value); }


    public void Z(int key) { startReplaceGroup(key); }


    /** end(node): true ends a node group, false a replace group. */
    public void p(boolean node) { endGroup(node); }


    public boolean f(Object value) { return changed(value); }


    public boolean h(Object value) { return changedInstance(value); }


    public boolean c(float value) { return changed(value); }


    public Object j(LocalKey key) { return consume(key); }


    public LocalMap l() { return currentLocalMap(); }


    public void k(ZeroArgFunction factory) { createNode(factory); }


    public void l0() { useNode(); }


    public void c0() { startReusableNode(); }


    /** changed(value) as some callers name it. */
    public boolean hasChanged(Object value) {
        return changed(value);
    }


    /** changedInstance(value) as some callers name it. */
    public boolean hasInstanceChanged(Object value) {
        return changedInstance(value);
    }


    /** shouldExecute(flags, parametersChanged) as some callers name it. */
    public boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }


    /** skipToGroupEnd() as some callers name it. */
    public void skipGroup() {
        skipToGroupEnd();
    }


    /** rememberedValue() as some callers name it. */
    public Object remembered() {
        return rememberedValue();
    }


    /** updateRememberedValue(value) as some callers name it. */
    public void remember(Object value) {
        updateRememberedValue(value);
    }


    /** startReplaceGroup(key) as some callers name it. */
    public void beginGroup(int key) {
        startReplaceGroup(key);
    }


    /** currentLocalMap() as some callers name it. */
    public LocalMap localValues() {
        return currentLocalMap();
    }


    /** startReusableNode() as some callers name it. */
    public void beginNode() {
        startReusableNode();
    }


    /** createNode(factory) as some callers name it. */
    public void newNode(ZeroArgFunction factory) {
        createNode(factory);
    }


    /** useNode() as some callers name it. */
    public void reuseNode() {
        useNode();
    }


    /** startRestartGroup(key) as some callers name it. */
    public Composer a0(int key) { return startRestartGroup(key); }


    /** endRestartGroup() as some callers name it. */
    public ScopeUpdate t() { return endRestartGroup(); }


    /** changed(value) for a boolean, as some callers name it. */
    public boolean g(boolean value) { return changed(value); }


    /** changed(value) for an int, as some callers name it. */
    public boolean d(int value) { return changed(value); }

    /** consume(key) as the settings page names it. */
    public Object rememberedValue(LocalKey key) { return consume(key); }

    /** endReplaceGroup as ComposeUtils2 names it (the flag is false: a replace group, not a node). */
    public void endReplaceGroup(boolean node) { p(node); }

    /** changed(long) as ComposeUtils2 names it. */
    public boolean changedLong(long value) { return changed(value); }

    /** startReplaceGroup(key) as ComposeContentLambda names it. */
    public void startReplaceableGroup(int key) { startReplaceGroup(key); }

    /** endReplaceGroup() as ComposeContentLambda names it (with the node flag, as p(node) takes it). */
    public void endReplaceableGroup(boolean node) { p(node); }

    /** shouldExecute(flags, parametersChanged) as ComposableRunner names it. */
    public boolean shouldUpdate(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }

    /** startDefaults() as SwitchUi names it. */
    public void W() { startDefaults(); }

    /** endDefaults() as SwitchUi names it. */
    public void q() { endDefaults(); }

    /** getDefaultsInvalid() as SwitchUi names it. */
    public boolean A() { return getDefaultsInvalid(); }

    /** changed(long) as SwitchUi names it. */
    public boolean e(long value) { return changed(value); }
}
