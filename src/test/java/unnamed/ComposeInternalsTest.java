/*
 * Robolectric tests for several separate internals: pointer dispatch along a hit path, one-time
 * handout of restored saved state, hex decoding, a 1-based priority heap, the op failure message,
 * and painter sizing. Each test builds its objects directly and drives them through their methods.
 * Small helpers build a pointer-down change, a lifecycle-backed store, heap nodes ordered by key,
 * and a packed width and height.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Hit paths, saved state, the 1-based heap and the op error message, through the first-commit classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeInternalsTest {

    /** A pointer-input node that logs the passes it is handed. */
    private static final class Recorder extends AbstractAction implements CompositionLocalConsumer {
        final String name;
        final List<String> log;

        Recorder(String name, List<String> log) {
            this.name = name;
            this.log = log;
            // Each recorder is attached at construction; calling detach later drops it from
            // dispatch, as the second dispatch shows.
            attach(new LayoutNode2());
        }

        @Override
        public void onPointerEvent(List changes, int pass, long size) {
            // Logs name, pass number and the key of the first change, e.g. A0:5 for the first pass
            // of pointer 5.
            log.add(name + pass + ":" + ((MergedSeekEntry) changes.get(0)).key);
        }

        @Override
        public void onCancelPointerInput() {
            log.add(name + "x");
        }
    }

    private static SeekResult down(long id) {
        ValueMap changes = new ValueMap();
        // One change keyed by the pointer id, with the pressed flag set and the other fields zero
        // or null.
        changes.put(id, new MergedSeekEntry(id, 0L, 0L, true, 1f, 0L, 0L, false, 0, null, 0L, 0L, 0L, 0L, 0));
        return new SeekResult(changes, null);
    }

    @Test
    public void hitPathPassesRunOuterToInnerAndDetachedNodesLeave() {
        List<String> log = new ArrayList<>();
        Recorder outer = new Recorder("A", log);
        Recorder inner = new Recorder("B", log);
        SubscriptionManager2 tracker = new SubscriptionManager2(null);
        // The list order, outer then inner, is the path order that the passes follow.
        tracker.subscribeAll(5L, Arrays.asList(outer, inner), false);

        assertTrue(tracker.dispatch(down(5L), false));
        // Initial goes down the path, Main comes back up, Final goes down again.
        assertEquals(Arrays.asList("A0:5", "B0:5", "B1:5", "A1:5", "A2:5", "B2:5"), log);

        log.clear();
        inner.detach();
        // With inner detached, outer alone still receives all three passes.
        tracker.dispatch(down(5L), false);
        assertEquals(Arrays.asList("A0:5", "A1:5", "A2:5"), log);

        log.clear();
        // refresh cancels the remaining node, logged as Ax, and leaves no subscriptions.
        tracker.refresh();
        assertEquals(Arrays.asList("Ax"), log);
        assertEquals(0, tracker.subscriptions.items.size);
    }

    private static SavedStateStore store() {
        LifecycleOwner[] owner = new LifecycleOwner[1];
        // The array breaks the cycle: the lifecycle's provider reads the owner, which is only
        // assigned on the next line.
        LifecycleRegistry lifecycle = new LifecycleRegistry(() -> owner[0].getLifecycle(), false);
        owner[0] = () -> lifecycle;
        return new SavedStateStore(owner[0]);
    }

    @Test
    public void savedStateIsHandedOutOnceAfterRestore() {
        StateHolder2 registry = new StateHolder2(store());
        // A restore, even with null, comes before registration; consuming before any restore
        // throws, as the second registry shows.
        registry.performRestore(null);
        Bundle value = new Bundle();
        value.putInt("x", 7);
        registry.registerProvider("a", () -> value);
        // Registering the same key twice throws.
        assertThrows(IllegalArgumentException.class, () -> registry.registerProvider("a", () -> value));
        Bundle out = new Bundle();
        registry.saveState(out);

        StateHolder2 restored = new StateHolder2(store());
        assertThrows(IllegalStateException.class, () -> restored.consumeRestoredState("a"));
        restored.performRestore(out);
        assertEquals(7, restored.consumeRestoredState("a").getInt("x"));
        // Consumed state is removed, so a second consume gives null, and a second restore throws.
        assertNull(restored.consumeRestoredState("a"));
        assertThrows(IllegalStateException.class, () -> restored.performRestore(out));
    }

    @Test
    public void hexDecodingTakesEitherCaseAndRejectsOddLengths() {
        StateHolder2 hex = new StateHolder2((byte) 4);
        // The count 6 is the number of hex characters, giving three bytes; upper and lower case
        // decode alike.
        assertArrayEquals(new byte[] {0x0a, (byte) 0xff, 0x10}, hex.decodeHex(6, "0aFf10"));
        // An odd length and non-hex characters both throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> hex.decodeHex(3, "0aF"));
        assertThrows(IllegalArgumentException.class, () -> hex.decodeHex(2, "zz"));
    }

    private static HeapNode node(long key) {
        HeapNode node = new HeapNode() {
            @Override
            public int compareTo(HeapNode other) {
                return Long.compare(key, other.key);
            }
        };
        node.key = key;
        return node;
    }

    @Test
    public void oneBasedHeapKeepsTheSmallestKeyOnTopAndSlotsInStep() {
        PriorityHeap heap = new PriorityHeap();
        // Slot 0 stays unused; slots 1 to size hold the nodes, so 8 slots fit the five keys.
        heap.elements = new HeapNode[8];
        for (long key : new long[] {5, 3, 8, 1, 4}) {
            // size is raised first so siftUp starts the new node at the last slot.
            heap.size++;
            heap.siftUp(heap.size, node(key));
        }
        HeapNode[] slots = (HeapNode[]) heap.elements;
        List<Long> order = new ArrayList<>();
        while (heap.size > 0) {
            for (int i = 1; i <= heap.size; i++) {
                // After each removal, every remaining node's index still matches its slot.
                assertEquals(i, slots[i].index);
            }
            HeapNode top = slots[1];
            order.add(top.key);
            heap.remove(top);
            // A removed node's index is reset to -1.
            assertEquals(-1, top.index);
        }
        assertEquals(Arrays.asList(1L, 3L, 4L, 5L, 8L), order);
    }

    @Test
    public void opErrorMessageNamesTheOpAndItsContext() {
        OpExecutionException error = new OpExecutionException(new AccountRequest("EndCurrentGroup"),
                new AccountRequest("InsertSlots"), new OpContext(Arrays.asList("at Screen", "at App")), 3,
                new IllegalStateException());
        // The message gives the op number, the failing op, the op before it, then each context
        // line.
        assertEquals("Failed to execute op number 3:\nop: InsertSlots\nafter: EndCurrentGroup\nat Screen\nat App",
                error.getMessage());
    }

    private static long size(float width, float height) {
        // Width goes in the high 32 bits and height in the low 32, both as raw float bits.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    @Test
    public void paintModifierSizesToThePainterUnlessConstraintsAreFixed() {
        PainterModifier paint = new PainterModifier();
        paint.sizeToIntrinsics = true;
        paint.painter = new Painter() {
            @Override
            public void applyAlpha(float alpha) {
            }

            @Override
            public void applyColorFilter(TintFilter colorFilter) {
            }

            @Override
            public long getSize() {
                return size(100f, 50f);
            }

            @Override
            public void onDraw(DrawScope2 drawScope) {
            }
        };
        // Fit: the smaller of the two ratios on both axes.
        paint.sizeScaler = (src, dst) -> {
            // For src 100 by 50 and dst 80 by 200 this gives min(0.8, 4) = 0.8 on both axes.
            float scale = Math.min(Float.intBitsToFloat((int) (dst >> 32)) / Float.intBitsToFloat((int) (src >> 32)),
                    Float.intBitsToFloat((int) dst) / Float.intBitsToFloat((int) src));
            return size(scale, scale);
        };
        // With room for 200 by 200 the intrinsic 100 by 50 fits and is kept as is.
        long loose = paint.resolveConstraints(xb0.b(0, 200, 0, 200, 0));
        assertEquals(100, wb0.j(loose));
        assertEquals(50, wb0.i(loose));
        // Here 80 replaces 200 in the first pair, and the scaler's 0.8 turns 100 by 50 into 80 by
        // 40.
        long tight = paint.resolveConstraints(xb0.b(0, 80, 0, 200, 0));
        assertEquals(80, wb0.j(tight));
        assertEquals(40, wb0.i(tight));
        // Equal bounds on both axes leave no choice: 30 by 30, whatever size the painter reports.
        long fixed = paint.resolveConstraints(xb0.b(30, 30, 30, 30, 0));
        assertEquals(30, wb0.j(fixed));
        assertEquals(30, wb0.i(fixed));
    }
}
