/*
 * Checks five UI helpers in isolation under Robolectric: a colour scheme built from one colour and
 * bit masks, a text element updating an existing node, a width-from-intrinsics modifier measured
 * against a stub child, a scrolling coroutine started straight from Java, and a paste into a text
 * selection. Each test builds its inputs by hand and drives the code synchronously, so every
 * assertion follows from the calls just before it. Only the paste test touches shared state, the
 * Robolectric clipboard service, and it fills that first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules of the first commit's Material colour scheme, text element, intrinsic-size modifier and scroll block. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeWidgetsTextAndThemeTest {
    @Test
    public void colorSchemeTakesAColourWhoseMaskBitIsClearAndPairsEachBackgroundWithItsContentColour() {
        long brand = pa2.k(0xFF123456L);
        // mask0 bit 0 clear: the first colour is the one passed; every other colour takes its token default.
        m60 scheme = ThemeColors.createColorScheme(brand, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -2, 7);
        // -2 has every bit set except bit 0, which is how that rule reads here; brand appears
        // under both a and t, and b holds the default from i60.j.
        assertEquals(brand, scheme.a);
        assertEquals(brand, scheme.t);
        assertEquals(i60.j, scheme.b);
        // Role lookups read the same stored values, so both Primary and SurfaceTint resolve to
        // brand.
        assertEquals(brand, ThemeColors.colorForRole(scheme, n60.Primary));
        assertEquals(brand, ThemeColors.colorForRole(scheme, n60.SurfaceTint));
        // contentColorFor matches its argument against the scheme's background values and returns
        // the paired value: brand pairs with b, F with q.
        assertEquals(scheme.b, ThemeColors.contentColorFor(scheme, brand));
        assertEquals(scheme.q, ThemeColors.contentColorFor(scheme, scheme.F));
        // 0xFF0000FE matches no colour in this scheme, so the lookup falls back to a fixed value
        // rather than to any scheme entry.
        assertEquals(Color.g, ThemeColors.contentColorFor(scheme, pa2.k(0xFF0000FEL)));
    }

    @Test
    public void textElementUpdateHandsChangedInputsToTheLayoutCacheOnly() {
        // An anonymous FontResolver with only default members; the same fonts and style instances
        // go to every element, so only the arguments being varied differ.
        FontResolver fonts = new FontResolver() {};
        TextStyle style = new TextStyle(new Element(), null);
        // create() builds a fresh node from the element; the later update() calls change this same
        // node in place.
        le4 node = (le4) new TextElement("old", style, fonts, 1, true, 1, 1).create();
        assertEquals("old", node.o);
        // A value planted in y before the update shows that a text change resets it to null.
        node.y = "substitution";
        ParagraphLayoutCache cache = node.Q0();
        // The flag is cleared by hand before each update, so each assertion sees only that
        // update's effect on the cache.
        cache.dirty = false;

        // A new text with otherwise equal arguments reaches both the node and its cache and marks
        // the cache dirty.
        new TextElement("new", style, fonts, 1, true, 1, 1).update(node);
        assertEquals("new", node.o);
        assertNull(node.y);
        assertEquals("new", cache.a);
        assertEquals(2L, cache.s);
        assertTrue(cache.dirty);

        cache.dirty = false;
        // Equal inputs leave the cache untouched.
        new TextElement("new", style, fonts, 1, true, 1, 1).update(node);
        assertFalse(cache.dirty);
        // Changing only the fourth argument from 1 to 3 stores 3 in d, moves s from 2 to 10 and
        // dirties the cache again.
        new TextElement("new", style, fonts, 3, true, 1, 1).update(node);
        assertEquals(3, cache.d);
        assertEquals(10L, cache.s);
        assertTrue(cache.dirty);
    }

    /**
     * Stub child that records every constraint it is measured with and sizes itself to 500 by 40
     * clamped into them, while its intrinsic sizes report 500 and 40 unclamped.
     */
    static final class Child extends Placeable implements Measurable {
        final List<Long> constraints = new ArrayList<>();
        public Placeable measure(long c) {
            constraints.add(c);
            width = ConstraintsUtil.constrainWidth(c, 500);
            height = ConstraintsUtil.constrainHeight(c, 40);
            return this;
        }
        public void drawAt(long position, float zIndex, OneArgFunction layerBlock) {}
        public Object getParentData() { return null; }
        public int minIntrinsicWidth(int height) { return 500; }
        public int maxIntrinsicWidth(int height) { return 500; }
        public int minIntrinsicHeight(int width) { return 40; }
        public int maxIntrinsicHeight(int width) { return 40; }
    }

    /**
     * measureWidth asks the child for its max intrinsic width at the incoming max height (100
     * here, which the stub ignores) and returns fixed constraints of that width and zero height;
     * shouldScale, taken from enforceIncoming, decides whether the incoming constraints still
     * bound that result.
     */
    static SizeAdjustingModifier intrinsicWidth(boolean enforceIncoming) {
        return new SizeAdjustingModifier() {
            public boolean shouldScale() { return enforceIncoming; }
            public long measureWidth(Measurable measurable, long constraints) {
                int width = measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
                return ConstraintsUtil.fixed(width, 0);
            }
        };
    }

    @Test
    public void intrinsicSizeModifierKeepsTheChildWithinTheIncomingConstraintsOnlyWhenEnforcing() {
        MeasureScope scope = ComposeWidgetsRulesTest.ltrScope();
        long incoming = ConstraintsUtil.of(0, 300, 0, 100);
        Child child = new Child();
        // Enforcing: the fixed 500 by 0 is clamped into the incoming 0..300 width and 0..100
        // height, so the child is measured at exactly 300 by 0.
        FixedLayoutResult enforced = (FixedLayoutResult) intrinsicWidth(true).measure(scope, child, incoming);
        assertEquals(300, enforced.width);
        assertEquals(ConstraintsUtil.of(300, 300, 0, 0), (long) child.constraints.get(0));
        // Not enforcing: the child gets the fixed 500 by 0 unchanged, so the layout is 500 wide
        // although the incoming maximum is 300.
        FixedLayoutResult free = (FixedLayoutResult) intrinsicWidth(false).measure(scope, child, incoming);
        assertEquals(500, free.width);
        assertEquals(0, free.height);
    }

    @Test
    public void scrollBlockStartedByKotlinStoresHowFarItScrolled() {
        Ref.FloatRef scrolled = new Ref.FloatRef();
        List<Object> results = new ArrayList<>();
        // The scope's single method consumes half of each delta, so a requested 12 records 6.
        ScrollingScope halfway = delta -> delta / 2;
        // The block never suspends here, so it completes and calls resumeWith before
        // startCoroutine returns; a successful Result reaches Java as the bare value, hence
        // Unit.INSTANCE rather than a wrapper.
        ContinuationKt.startCoroutine(new ScaleAnimationCoroutine(scrolled, 12f, null), halfway, new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { results.add(result); }
        });
        assertEquals(6f, scrolled.element, 0f);
        assertSame(Unit.INSTANCE, results.get(0));
    }

    @Test
    public void pasteReplacesTheSelectionWithTheClipboardTextAndPutsTheCursorAfterIt() {
        // The clipboard service belongs to the whole application, so it is filled with XYZ before
        // the editor reads it.
        android.content.ClipboardManager manager = (android.content.ClipboardManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(android.content.ClipData.newPlainText("", "XYZ"));
        List<TextFieldValueChange> changes = new ArrayList<>();
        // The selection packs its start in the high 32 bits and its end in the low ones: 2 and 4
        // select cd in abcdef, and each new value is recorded through the change callback.
        TextSelectionManager editor = new TextSelectionManager(
                new TextFieldValueChange(new StyledText("abcdef"), ((long) 2 << 32) | 4, null),
                v -> changes.add((TextFieldValueChange) v), new PlatformClipboard(manager));
        editor.setHandleState(HandleState.Selection);
        Continuation<Object> done = new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { }
        };
        // Pasting replaces cd with XYZ, giving ab + XYZ + ef, and the cursor collapses to 2 + 3 =
        // 5 at both ends, packed as 5 << 32 | 5.
        new PasteSpanContinuation(editor, null, (byte) 1).invoke(null, done);
        assertEquals("abXYZef", changes.get(0).value.text);
        assertEquals(((long) 5 << 32) | 5, changes.get(0).selection);
        assertSame(HandleState.None, editor.handleState);
        assertTrue(editor.undoManager.dirty);
        // With editing off, the same paste produces no change callback, so the list still holds
        // one entry.
        editor.editable = false;
        new PasteSpanContinuation(editor, null, (byte) 1).invoke(null, done);
        assertEquals(1, changes.size());
    }
}
