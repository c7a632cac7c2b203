/*
 * Tests foundation rules by calling editing handlers, measure policies, flow, scroll and selection
 * classes directly on hand-built scopes, children and text layouts, with no composition or host
 * view. ltrScope returns FixedLayoutResult objects, which a test places by setting placementScope
 * and calling reset. Box and Child record where they are placed and what constraints they were
 * measured with. textField wires a TextEditor to an EditorSession whose callback appends each
 * emitted value to a list. monospace and snap fake text layouts, with 10 px per character or with
 * fixed line starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Rules of the first commit's Compose foundation copies (text field, lazy list, layout policies, selection). */
public class ComposeWidgetsRulesTest {
    /** A left-to-right measure scope at density 1 whose layout results keep their size and placement block. */
    static MeasureScope ltrScope() {
        return new MeasureScope() {
            public SessionHost layout(int w, int h, java.util.Map lines, OneArgFunction block, OneArgFunction rulers) {
                // Keeping the placement block lets a test run placement later, after swapping in a
                // recording placement scope; the rulers block is not kept.
                return new FixedLayoutResult(w, h, lines, block);
            }
            public LayoutDirection2 getLayoutDirection() { return LayoutDirection2.Ltr; }
            public boolean isAttached() { return true; }
            // Density and font scale of 1 make dp and px equal, so the sizes and spacings below
            // are plain pixel values.
            public float getDensity() { return 1f; }
            public float getFontScale() { return 1f; }
        };
    }

    static long range(int start, int end) {
        // Start goes in the high 32 bits and end in the low 32, masked so a negative end cannot
        // spill into start.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    static TextEditor textField(String text, long selection, List<TextFieldValueChange> changes) {
        TextFieldValueChange value = new TextFieldValueChange(new StyledText(text), selection, null);
        TextEditor editor = new TextEditor();
        editor.value = value;
        editor.enabled = true;
        // The session's callback appends every value the editor emits to changes, so a test reads
        // the edits in the order they happened.
        editor.session = new EditorSession(new ScopeUpdate(new Composer()), value, v -> changes.add((TextFieldValueChange) v));
        // elementText starts as the value's own text, so the session and value agree before any
        // command runs.
        editor.session.elementText = value.value;
        return editor;
    }

    @Test
    public void insertAtCursorReplacesTheSelectionUnlessReadOnly() {
        List<TextFieldValueChange> changes = new ArrayList<>();
        TextEditor editor = textField("abcdef", range(2, 4), changes);
        // With the selection mode at Selection, the insert below is expected to reset it to None.
        editor.session.selectionMode.setValue(HandleState.Selection);
        // On "abcdef" with 2..4 selected, "cd" is replaced: "ab" + "XY" + "ef" = "abXYef", and the
        // cursor lands after the insert at 2 + 2 = 4.
        assertEquals(Boolean.TRUE, new EditorCommandHandler(editor, (byte) 3).invoke(new StyledText("XY")));
        assertEquals("abXYef", changes.get(0).getText());
        assertEquals(range(4, 4), changes.get(0).selection);
        assertSame(HandleState.None, editor.session.selectionMode.getValue());
        // A locked editor makes the same handler return false and emit nothing, so changes keeps
        // its one entry.
        editor.locked = true;
        assertEquals(Boolean.FALSE, new EditorCommandHandler(editor, (byte) 3).invoke(new StyledText("Z")));
        assertEquals(1, changes.size());
    }

    @Test
    public void insertWithAnInputSessionCommitsThroughTheEditProcessor() {
        List<TextFieldValueChange> changes = new ArrayList<>();
        List<TextFieldValueChange> sent = new ArrayList<>();
        TextEditor editor = textField("hello", range(5, 5), changes);
        jd4 inputService = new jd4();
        // The guard's callback records each value sent on to the input session; storing the guard
        // in the service's reference makes it the one the service holds.
        editor.session.guard = new CurrentCallbackGuard(inputService, (old, now) -> sent.add(now));
        inputService.reference.set(editor.session.guard);
        // "hello" with the cursor at 5 becomes "hello world" with the cursor at 5 + 6 = 11. The
        // assertion on sent shows the change reached the input session as well as the editor's
        // callback.
        new EditorCommandHandler(editor, (byte) 3).invoke(new StyledText(" world"));
        assertEquals("hello world", changes.get(0).getText());
        assertEquals(range(11, 11), changes.get(0).selection);
        assertEquals(changes, sent);
    }

    @Test
    public void autofillReplacesAllTextAndTheFirstChangeKeepsTheHighlight() {
        List<TextFieldValueChange> changes = new ArrayList<>();
        TextEditor editor = textField("old", range(1, 1), changes);
        // The committed text replaces all of "old", and the cursor moves to the end of "filled",
        // offset 6.
        new EditorCommandHandler(editor, (byte) 0).invoke((TextCommit) () -> "filled");
        assertEquals(range(6, 6), changes.get(0).selection);
        // After this first change composing is false and focused is true; the typed change below
        // sets focused back to false.
        assertEquals(Boolean.FALSE, editor.session.composing.getValue());
        assertEquals(Boolean.TRUE, editor.session.focused.getValue());
        new EditorCommandHandler(editor, (byte) 2).invoke(new StyledText("typed"));
        assertEquals("typed", changes.get(1).getText());
        assertEquals(Boolean.FALSE, editor.session.focused.getValue());
    }

    /** A placeable that records where it is placed. */
    static final class Box extends Placeable {
        /**
         * Each drawAt call appends its packed position; the zIndex and layer block are ignored.
         */
        final List<Long> placedAt = new ArrayList<>();
        Box(int w, int h) { width = w; height = h; }
        public void drawAt(long position, float zIndex, OneArgFunction layerBlock) { placedAt.add(position); }
    }

    /** A child of fixed size (taller when a minimum height says so). */
    static final class Child implements cb2 {
        final int w, h;
        final Object parentData;
        final List<Long> constraints = new ArrayList<>();
        Child(int w, int h, Object parentData) { this.w = w; this.h = h; this.parentData = parentData; }
        /**
         * Every measure call is logged with its constraints, so a test can count how often a child
         * was measured and see what its parent passed.
         */
        public Placeable e(long c) { constraints.add(c); return new Box(w, Math.max(h, wb0.i(c))); }
        public Object getParentData() { return parentData; }
        /**
         * Intrinsics report the fixed size, whatever the other dimension.
         */
        public int minIntrinsicWidth(int height) { return w; }
        public int maxIntrinsicWidth(int height) { return w; }
        public int minIntrinsicHeight(int width) { return h; }
        public int maxIntrinsicHeight(int width) { return h; }
    }

    @Test
    public void lazyListItemsAreMeasuredOnceAndTheLastHasNoSpacing() {
        List<Child> composed = new ArrayList<>();
        // The proxy answers subcompose by appending two new children, 40 by 10 and 60 by 25, and
        // returning just those two; any other method returns Ltr.
        SubcomposeScope subcompose = (SubcomposeScope) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SubcomposeScope.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("subcompose")) return LayoutDirection2.Ltr;
                    composed.addAll(Arrays.asList(new Child(40, 10, null), new Child(60, 25, null)));
                    return composed.subList(composed.size() - 2, composed.size());
                });
        // b returns "row" for every index, and d returns "key" + index, which becomes the item's
        // key; composing an item does nothing because the proxy supplies its children.
        qx1 items = new qx1() {
            public void a(int index, Object key, Composer composer, int changed) {}
            public Object b(int index) { return "row"; }
            public Object d(int index) { return "key" + index; }
        };
        DelegatingMeasureScope scope = new DelegatingMeasureScope(new ItemContentFactory(() -> items), subcompose);
        LazyMeasuredItemProvider provider = new LazyMeasuredItemProvider(xb0.b(0, 300, 0, 500, 0), items, scope, 3, 8,
                (size, space, dir) -> 0, 4, 6, 0L, new cy1());
        long itemConstraints = xb0.b(0, 300, 0, Integer.MAX_VALUE, 0);
        wx1 first = provider.getItem(0, itemConstraints);
        assertEquals("key0", first.key);
        // The two subcomposed placeables stack to 10 + 25 = 35, and adding 8 of spacing gives 43.
        assertEquals(35, first.mainAxisSize);
        assertEquals(43, first.mainAxisSizeWithSpacings);
        // The child was measured exactly once, with the item constraints unchanged.
        assertEquals(Arrays.asList(itemConstraints), composed.get(0).constraints);
        // Asking again for index 0, even with other constraints, returns the same placeables and
        // composes nothing new, so composed still holds two children.
        assertSame(first.placeables, provider.getItem(0, xb0.b(0, 100, 0, 100, 0)).placeables);
        assertEquals(2, composed.size());
        // Index 2 is the last item, so it gets no spacing after it.
        assertEquals(0, provider.getItem(2, itemConstraints).spacing);
    }

    @Test
    public void columnGivesWeightedChildrenTheSpaceLeftAndAlignsChildrenAcross() {
        // Places children 10 px apart from the top: y starts at 0, and each next y is the previous
        // y plus that child's size plus 10.
        PaintRef spacedBy10 = new PaintRef() {
            public float getSpacing() { return 10f; }
            public void arrange(Density3 density, int total, int[] sizes, int[] out) {
                for (int i = 0, y = 0; i < sizes.length; y += sizes[i] + 10, i++) out[i] = y;
            }
        };
        // Parent data with spacing 1f marks the middle child as weighted.
        SpacingData weightOne = new SpacingData();
        weightOne.spacing = 1f;
        List<Child> children = Arrays.asList(new Child(50, 40, null), new Child(30, 15, weightOne), new Child(80, 20, null));
        MeasureScope scope = ltrScope();
        ColumnMeasurePolicy column = new ColumnMeasurePolicy(spacedBy10, new AlignmentSpec(0f));
        // The width is the widest child's, 80; the weighted child makes the column fill the
        // maximum height of 300.
        FixedLayoutResult result = (FixedLayoutResult) column.measure(scope, children, xb0.b(0, 200, 0, 300, 0));
        assertEquals(80, result.width);
        assertEquals(300, result.height);
        // The weighted child gets what is left: 300 - 40 - 20 - 2 * 10 = 220.
        assertEquals(220, wb0.i(children.get(1).constraints.get(0)));
        List<Box> placed = new ArrayList<>();
        // The scope records each placeable it receives; its width of 80 is the column's.
        result.placementScope = new DrawContext() {
            public int getWidth() { return 80; }
            public LayoutDirection2 getLayoutDirection() { return LayoutDirection2.Ltr; }
            public void withTarget(Placeable p) { placed.add((Box) p); }
        };
        // reset runs the stored placement block against placementScope, after which each Box has
        // recorded its position.
        result.reset();
        // The middle child, 30 wide, is centred at (80 - 30) / 2 = 25 and placed at y = 40 + 10 =
        // 50. The last child, 80 wide, sits at x 0 and y = 50 + 220 + 10 = 280.
        assertEquals(Arrays.asList(IntPoint.of(25, 50)), placed.get(1).placedAt);
        assertEquals(Arrays.asList(IntPoint.of(0, 280)), placed.get(2).placedAt);
    }

    static WrapResult wrap(MatchFinder flow, int index, int main, int cross, boolean wrapped) {
        // Only the index, the packed main and cross values and the wrapped flag vary between
        // cases; the 40 by 10 pair and the other arguments stay fixed.
        return flow.wrapResultFor(true, index, PackedIntPair.pack(main, cross), new PackedIntPair(PackedIntPair.pack(40, 10)), 0, 0, 10, wrapped, false);
    }

    @Test
    public void flowWrapsItemsThatDoNotFitAndPlacesTheSeeMoreItemWhereItFits() {
        // With the Visible overflow, 60 keeps the line open, while 30 ends the line without ending
        // the content. The wrapped flag ends the content, and so does a cross value of 5 at index
        // 0.
        MatchFinder flow = new MatchFinder(3, new TrailingItems(OverflowType.Visible, 0, 0), xb0.b(0, 100, 0, 50, 0), 5, 4);
        assertFalse(wrap(flow, 1, 60, 50, false).endsLine);
        assertTrue(wrap(flow, 1, 30, 50, false).endsLine && !wrap(flow, 1, 30, 50, false).endsContent);
        assertTrue(wrap(flow, 1, 30, 50, true).endsContent);
        assertTrue(wrap(flow, 0, 90, 5, false).endsContent);

        // An expand-indicator overflow whose primary item is 30 by 10.
        TrailingItems overflow = new TrailingItems(OverflowType.ExpandIndicator, 0, 0);
        overflow.primarySize = new PackedIntPair(PackedIntPair.pack(30, 10));
        overflow.primaryItem = new Child(30, 10, null);
        flow = new MatchFinder(3, overflow, xb0.b(0, 100, 0, 50, 0), 5, 4);
        // trailingItemFor gives an item that fits when passed 50 and one that does not fit when
        // passed 20. It gives null when the WrapResult's second flag is false.
        assertTrue(flow.trailingItemFor(new WrapResult(true, true), true, 0, 20, 50, 1).fitsOnLine());
        assertFalse(flow.trailingItemFor(new WrapResult(true, true), true, 0, 20, 20, 1).fitsOnLine());
        assertNull(flow.trailingItemFor(new WrapResult(true, false), true, 0, 20, 50, 1));
        // With this overflow, 70 keeps the line open, while 70 with a cross value of 20 ends the
        // content.
        assertFalse(wrap(flow, 1, 70, 50, false).endsLine);
        assertTrue(wrap(flow, 1, 70, 20, false).endsContent);
    }

    /** "hello world abcdefgh" in lines starting at 0, 6, 12 and 16; words are runs of letters. */
    static int snap(int offset, int other, int line, boolean startHandle, CrossState cross) {
        String text = "hello world abcdefgh";
        int[] starts = {0, 6, 12, 16};
        ParagraphLayout lines = new ParagraphLayout(4) {
            public int lineForOffset(int o) { int l = 0; while (l < 3 && starts[l + 1] <= o) l++; return l; }
            // Each line ends where the next one starts, and the last ends at the text length, 20.
            public int lineEnd(int l, boolean visibleEnd) { return l < 3 ? starts[l + 1] : text.length(); }
        };
        SeekOwner selectable = new SeekOwner(7L, new TextLayoutSnapshot(lines) {
            public long wordBoundary(int o) {
                int s = o, e = o;
                while (s > 0 && Character.isLetter(text.charAt(s - 1))) s--;
                while (e < text.length() && Character.isLetter(text.charAt(e))) e++;
                return range(s, e);
            }
            public int lineStart(int l) { return starts[l]; }
            public ResolvedTextDirection bidiRunDirection(int o) { return ResolvedTextDirection.Ltr; }
        });
        SelectionLayoutInfo handle = new SelectionLayoutInfo() {
            public boolean isStartHandle() { return startHandle; }
            public CrossState crossStatus() { return cross; }
        };
        // lazyOf hands the handle's line in directly instead of deriving it from the offset.
        return ((SelectionAnchor) new ClosestOffsetLookup(selectable, offset, other, handle, kotlin.LazyKt.lazyOf(line)).invoke()).offset;
    }

    @Test
    public void wordSelectionSnapsToTheWordEndsOnTheHandleLine() {
        // Offset 8 is inside "world", 6..11: an end handle snaps to 11 and a start handle to 6.
        assertEquals(11, snap(8, 0, 1, false, CrossState.NOT_CROSSED));
        assertEquals(6, snap(8, 0, 1, true, CrossState.NOT_CROSSED));
        assertEquals(16, snap(17, 0, 3, true, CrossState.NOT_CROSSED));
        assertEquals(16, snap(13, 0, 2, true, CrossState.CROSSED));
    }

    @Test
    public void selectionSlotsFollowWhereThePointerLies() {
        PlaybackTimeline builder = new PlaybackTimeline(0L, 0L, null, true, null, null, null, false);
        // With current slot 3, a pointer before the start and on the end resolves to slot 2, while
        // before and after resolves to -1.
        builder.currentSlot = 3;
        assertEquals(2, builder.resolveSlot(-1, Position.BEFORE, Position.ON));
        assertEquals(-1, builder.resolveSlot(-1, Position.BEFORE, Position.AFTER));
    }

    static SelectableText selectable(long id, String text, float y) {
        return new SelectableText(id) {
            public StyledText getText() { return new StyledText(text); }
            // Every offset of the text reports x 0 and the given y, so y alone fixes the vertical
            // order.
            public LayoutPosition getLayoutPosition() { return (source, offset) -> Density3.pack(0f, y); }
        };
    }

    static TextSelection selected(long id, int start, int end) {
        // The selection counts as reversed when its start is after its end.
        return new TextSelection(new SelectionAnchor(ResolvedTextDirection.Ltr, start, id),
                new SelectionAnchor(ResolvedTextDirection.Ltr, end, id), start > end);
    }

    @Test
    public void selectionContainerKeepsTheSelectedTextsInReadingOrder() {
        SelectableRegistry registry = new SelectableRegistry();
        // The selectables are added out of reading order: id 1 sits at y 40 and id 2 at y 10.
        registry.selectables.addAll(Arrays.asList(selectable(1L, "second line", 40f), selectable(2L, "first line", 10f)));
        SelectionController container = new SelectionController(registry);
        // Positions are mapped through the source's own localPositionOf, so each selectable keeps
        // its y.
        container.containerPosition = (source, offset) -> source.localPositionOf(null, offset);
        container.selection.setValue(selected(2L, 6, 6));
        SelectionHolder holder = new SelectionHolder();
        registry.subselections.set(1L, selected(1L, 0, 6));
        registry.subselections.set(2L, selected(2L, 6, 10));
        // Subselection 2 covers 6..10 of "first line", which is "line", and subselection 1 covers
        // 0..6 of "second line", which is "second". The list puts "line" first because id 2 is
        // higher, at y 10.
        new SelectionUpdater(holder, container, (byte) 0).invoke(container.getSelection());
        assertEquals("[line, second]", holder.selectedTexts.getValue().toString());
        // Collapsed subselections, 3..3 and 4..4, select no text, so the list becomes empty.
        registry.subselections.set(1L, selected(1L, 3, 3));
        registry.subselections.set(2L, selected(2L, 4, 4));
        new SelectionUpdater(holder, container, (byte) 0).invoke(container.getSelection());
        assertEquals(Arrays.asList(), holder.selectedTexts.getValue());

        // The updater built with (byte) 1 stores its container in holder and returns an Action
        // that clears it again.
        Action bound = (Action) new SelectionUpdater(holder, container, (byte) 1).invoke(null);
        assertSame(container, holder.container);
        SelectionUpdater other = new SelectionUpdater(holder, new SelectionController(registry), (byte) 1);
        // While holder already has a container, binding a different one throws.
        assertThrows(IllegalStateException.class, () -> other.invoke(null));
        bound.run();
        assertNull(holder.container);
    }

    /** A placement scope of unit density that records what it places. */
    static class PlacingScope extends DrawContext implements Density3 {
        final List<Box> placed = new ArrayList<>();
        public int getWidth() { return 0; }
        public LayoutDirection2 getLayoutDirection() { return LayoutDirection2.Ltr; }
        public void withTarget(Placeable p) { placed.add((Box) p); }
        public float getDensity() { return 1f; }
        public float getFontScale() { return 1f; }
    }

    @Test
    public void singleLineFieldMeasuresWideTextUnboundedAndClampsItsScroll() {
        List<Long> asked = new ArrayList<>();
        Measurable text = new Measurable() {
            // The text always measures 500 by 20, wider than the field allows.
            public Placeable measure(long c) { asked.add(c); return new Box(500, 20); }
            public Object getParentData() { return null; }
            public int minIntrinsicWidth(int height) { return 500; }
            public int maxIntrinsicWidth(int height) { return 500; }
            public int minIntrinsicHeight(int width) { return 20; }
            public int maxIntrinsicHeight(int width) { return 20; }
        };
        MeasureScope scope = ltrScope();
        // The scroller starts at 350, beyond anything this content can scroll, so clamping shows
        // in the result.
        ScrollerState scroller = new ScrollerState(Orientation.Horizontal, 350f);
        HorizontalScrollLayoutModifier field = new HorizontalScrollLayoutModifier(scroller, 0,
                new TextTransform("long text", null), () -> null);
        FixedLayoutResult result = (FixedLayoutResult) field.measure(scope, text, ConstraintsUtil.of(0, 300, 0, 100));
        // The horizontal single-line field measures its text with unbounded width, so the full 500
        // px line is laid out.
        assertEquals(ConstraintsUtil.INFINITY, ConstraintsUtil.maxWidth(asked.get(0)));
        // The field itself takes the 300 px maximum width and the text's height of 20.
        assertEquals(300, result.width);
        assertEquals(20, result.height);
        PlacingScope placing = new PlacingScope();
        result.placementScope = placing;
        result.reset();
        // The maximum scroll is 500 - 300 = 200, and the starting 350 is clamped to it, so the
        // text is placed at x -200.
        assertEquals(200f, scroller.maxScroll.getFloatValue(), 0f);
        assertEquals(Arrays.asList(IntPoint.of(-200, 0)), placing.placed.get(0).placedAt);
    }

    @Test
    public void multiLineFieldScrollsJustEnoughToShowTheCursor() {
        TextLayoutSnapshot layout = new TextLayoutSnapshot(null) {
            public long wordBoundary(int offset) { return 0L; }
            public int lineStart(int line) { return 0; }
            public ResolvedTextDirection bidiRunDirection(int offset) { return ResolvedTextDirection.Ltr; }
            // Cursor rectangles are 20 high and move 10 px down per offset, so offset 12 spans y
            // 120 to 140 and offset 2 spans y 20 to 40.
            public RectData cursorRect(int offset) { return new RectData(8f, offset * 10f, 8f, offset * 10f + 20f); }
        };
        TextLayoutProxy laidOut = new TextLayoutProxy(layout);
        ScrollerState scroller = new ScrollerState(Orientation.Vertical, 0f);
        // The identity clamp leaves offsets unchanged through the transformed text.
        Clamp identity = new Clamp() {
            public int clampUpper(int offset) { return offset; }
            public int clampLower(int offset) { return offset; }
        };
        ScrollLayoutState state = new ScrollLayoutState(scroller, 12, new TextTransform("text", identity), () -> laidOut);
        PlacingScope placing = new PlacingScope();
        // In a 100 px viewport over 300 px of content, showing 120..140 needs a scroll of 140 -
        // 100 = 40, so the content is placed at y -40.
        new PlaylistItemInvoker(state, new Box(200, 300), 100).invoke(placing);
        assertEquals(40f, scroller.offset.getFloatValue(), 0f);
        assertEquals(Arrays.asList(IntPoint.of(0, -40)), placing.placed.get(0).placedAt);
        // At offset 2 the cursor spans 20..40, above the current scroll of 40, so the scroll moves
        // up to the cursor's top, 20.
        new PlaylistItemInvoker(new ScrollLayoutState(scroller, 2, state.transformedText, () -> laidOut), new Box(200, 300), 100)
                .invoke(placing);
        assertEquals(20f, scroller.offset.getFloatValue(), 0f);
    }


    /** One line of text, 10 px a character: the offset under x. */
    static TextLayoutSnapshot monospace(String text) {
        return new TextLayoutSnapshot(new ParagraphLayout(1) {
            public int lineForOffset(int o) { return 0; }
            public int lineEnd(int l, boolean visibleEnd) { return text.length(); }
        }) {
            // Every offset is its own word boundary, so selections here work character by
            // character.
            public long wordBoundary(int o) { return range(o, o); }
            public int lineStart(int l) { return 0; }
            public ResolvedTextDirection bidiRunDirection(int o) { return ResolvedTextDirection.Ltr; }
            // x is read from the high 32 bits as a float, divided by 10 px per character, rounded
            // and kept within 0..length; for example, x 82 gives offset 8.
            public int offsetForPosition(long p) { return Math.max(0, Math.min(text.length(), Math.round(Float.intBitsToFloat((int) (p >> 32)) / 10f))); }
        };
    }


    @Test
    public void draggingTheEndHandleMovesTheSelectionEnd() {
        SelectableRegistry registry = new SelectableRegistry();
        SelectableText text = new SelectableText(1L) {
            public StyledText getText() { return new StyledText("hello world"); }
            public LayoutPosition getLayoutPosition() { return (source, offset) -> offset; }
            public TextLayoutSnapshot textLayoutResult() { return monospace("hello world"); }
            // Handles sit 10 px per character along x at y 20, so the end of the selection 0..5 is
            // at x 50.
            public long getHandlePosition(TextSelection s, boolean start) { return Density3.pack((start ? s.start : s.end).offset * 10f, 20f); }
        };
        registry.selectablesById.put(1L, text);
        SelectionController container = new SelectionController(registry);
        container.containerPosition = (source, offset) -> offset;
        container.selection.setValue(selected(1L, 0, 5));
        container.endHandlePosition.setValue(new Offset2(Density3.pack(50f, 20f)));
        SelectionHandleDragObserver end = new SelectionHandleDragObserver(false, container);
        // onDown marks the end handle as the one being dragged.
        end.onDown();
        assertEquals(HandleKind.SelectionEnd, container.draggingHandle.getValue());
        end.onStart(0L, null);
        // The 32 px drag moves the handle from x 50 to 82, which rounds to offset 8; the start
        // stays at 0.
        end.onDrag(Density3.pack(32f, 0f));
        assertEquals(8, container.getSelection().end.offset);
        assertEquals(0, container.getSelection().start.offset);
        // Stopping the drag clears the dragged handle and shows the toolbar.
        end.onStop();
        assertNull(container.draggingHandle.getValue());
        assertTrue(container.showToolbar);
    }


    @Test
    public void mouseSelectionStartsACursorAndDragsARange() {
        List<Object> changes = new ArrayList<>();
        TextFieldValueChange value = new TextFieldValueChange(new StyledText("hello world"), 0L, null);
        TextSelectionController field = new TextSelectionController(value, v -> changes.add(v), null);
        SeekCommandHandler mouse = new SeekCommandHandler(field);
        // With no editor state there is no text layout, so starting a mouse selection returns
        // false and changes nothing.
        assertFalse(mouse.onStart(Density3.pack(20f, 5f), AdjustmentDefaults.DEFAULT, 1));
        field.state = new EditorSession(new ScopeUpdate(new Composer()), value, v -> null);
        field.state.layoutResult.setValue(new TextLayoutProxy(monospace("hello world")));
        // x 20 is offset 2, so the click places the cursor there and the handle state becomes
        // Cursor.
        assertTrue(mouse.onStart(Density3.pack(20f, 5f), AdjustmentDefaults.DEFAULT, 1));
        assertEquals(range(2, 2), field.currentValue().selection);
        assertEquals(HandleState.Cursor, field.handleState);
        // Dragging to x 70, offset 7, emits the range 2..7 and switches the handle state to
        // Selection.
        assertTrue(mouse.onDrag(Density3.pack(70f, 5f), AdjustmentDefaults.DEFAULT));
        assertEquals(range(2, 7), ((TextFieldValueChange) changes.get(changes.size() - 1)).selection);
        assertEquals(HandleState.Selection, field.handleState);
        // Extending to x 110 reaches offset 11, the end of the text, while the start stays at 2.
        assertTrue(mouse.onExtend(Density3.pack(110f, 5f)));
        assertEquals(range(2, 11), field.currentValue().selection);
    }
}
