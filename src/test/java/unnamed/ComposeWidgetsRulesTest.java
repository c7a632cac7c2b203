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
    private static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    private static TextEditor textField(String text, long selection, List<TextFieldValueChange> changes) {
        TextFieldValueChange value = new TextFieldValueChange(new StyledText(text), selection, null);
        TextEditor editor = new TextEditor();
        editor.value = value;
        editor.enabled = true;
        editor.session = new EditorSession(new ScopeUpdate(new Composer()), value, v -> {
            changes.add((TextFieldValueChange) v);
            return null;
        });
        editor.session.elementText = value.value;
        return editor;
    }

    @Test
    public void insertAtCursorReplacesTheSelectionUnlessReadOnly() {
        List<TextFieldValueChange> changes = new ArrayList<>();
        TextEditor editor = textField("abcdef", range(2, 4), changes);
        editor.session.selectionMode.setValue(HandleState.Selection);
        assertEquals(Boolean.TRUE, new EditorCommandHandler(editor, (byte) 3).invoke(new StyledText("XY")));
        assertEquals("abXYef", changes.get(0).getText());
        assertEquals(range(4, 4), changes.get(0).selection);
        assertSame(HandleState.None, editor.session.selectionMode.getValue());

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
        CurrentCallbackGuard session = new CurrentCallbackGuard(inputService, (old, now) -> sent.add(now));
        inputService.reference.set(session);
        editor.session.guard = session;
        new EditorCommandHandler(editor, (byte) 3).invoke(new StyledText(" world"));
        assertEquals("hello world", changes.get(0).getText());
        assertEquals(range(11, 11), changes.get(0).selection);
        assertEquals(changes, sent);
    }

    @Test
    public void autofillReplacesAllTextAndTheFirstChangeKeepsTheHighlight() {
        List<TextFieldValueChange> changes = new ArrayList<>();
        TextEditor editor = textField("old", range(1, 1), changes);
        TextCommit filled = () -> "filled";
        new EditorCommandHandler(editor, (byte) 0).invoke(filled);
        assertEquals("filled", changes.get(0).getText());
        assertEquals(range(6, 6), changes.get(0).selection);
        assertEquals(Boolean.FALSE, editor.session.composing.getValue());
        assertEquals(Boolean.TRUE, editor.session.focused.getValue());
        new EditorCommandHandler(editor, (byte) 2).invoke(new StyledText("typed"));
        assertEquals("typed", changes.get(1).getText());
        assertEquals(Boolean.FALSE, editor.session.focused.getValue());
    }

    /** A placeable of a fixed size that records where it is placed. */
    static final class Box extends Placeable {
        final List<Long> placedAt = new ArrayList<>();

        Box(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void drawAt(long position, float zIndex, OneArgFunction layerBlock) {
            placedAt.add(position);
        }
    }

    @Test
    public void lazyListItemsAreMeasuredOnceAndTheLastHasNoSpacing() {
        List<Child> subcomposed = new ArrayList<>();
        List<Object> slots = new ArrayList<>();
        SubcomposeScope subcompose = (SubcomposeScope) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SubcomposeScope.class}, (proxy, method, args) -> {
                    if (method.getName().equals("subcompose")) {
                        slots.add(args[1]);
                        subcomposed.add(new Child(40, 10, null));
                        subcomposed.add(new Child(60, 25, null));
                        return subcomposed.subList(subcomposed.size() - 2, subcomposed.size());
                    }
                    return LayoutDirection2.Ltr;
                });
        qx1 items = new qx1() {
            public void a(int index, Object key, Composer composer, int changed) {}
            public Object b(int index) { return "row"; }
            public Object d(int index) { return "key" + index; }
        };
        DelegatingMeasureScope scope = new DelegatingMeasureScope(new ItemContentFactory(() -> items), subcompose);
        long listConstraints = xb0.b(0, 300, 0, 500, 0);
        LazyMeasuredItemProvider provider = new LazyMeasuredItemProvider(listConstraints, items, scope, 3, 8,
                (size, space, dir) -> 0, 4, 6, 0L, new cy1());
        assertEquals(300, wb0.h(provider.childConstraints));

        long itemConstraints = xb0.b(0, 300, 0, Integer.MAX_VALUE, 0);
        wx1 first = provider.getItem(0, itemConstraints);
        assertEquals("key0", first.key);
        assertEquals("row", first.contentType);
        assertEquals(35, first.mainAxisSize);
        assertEquals(60, first.crossAxisSize);
        assertEquals(43, first.mainAxisSizeWithSpacings);
        assertEquals(Arrays.asList(itemConstraints), subcomposed.get(0).constraints);

        assertSame(first.placeables, provider.getItem(0, xb0.b(0, 100, 0, 100, 0)).placeables);
        assertEquals(1, subcomposed.get(0).constraints.size());
        assertEquals(0, provider.getItem(2, itemConstraints).spacing);
        assertEquals(Arrays.asList("key0", "key2"), slots);
    }

    /** A child of fixed size (its height follows a minimum it is given) with parent data and intrinsic sizes. */
    static final class Child implements cb2 {
        final int width;
        final int height;
        final Object parentData;
        final List<Long> constraints = new ArrayList<>();

        Child(int width, int height, Object parentData) {
            this.width = width;
            this.height = height;
            this.parentData = parentData;
        }

        public Placeable e(long c) {
            constraints.add(c);
            return new Box(width, Math.max(height, wb0.i(c)));
        }

        public Object getParentData() { return parentData; }
        public int minIntrinsicWidth(int h) { return width; }
        public int maxIntrinsicWidth(int h) { return width; }
        public int minIntrinsicHeight(int w) { return height; }
        public int maxIntrinsicHeight(int w) { return height; }
    }

    static MeasureScope measureScope() {
        return new MeasureScope() {
            public SessionHost layout(int w, int h, java.util.Map lines, OneArgFunction block, OneArgFunction rulers) {
                return new FixedLayoutResult(w, h, lines, block);
            }
            public LayoutDirection2 getLayoutDirection() { return LayoutDirection2.Ltr; }
            public boolean isAttached() { return true; }
            public float getDensity() { return 1f; }
            public float getFontScale() { return 1f; }
        };
    }

    @Test
    public void columnGivesWeightedChildrenTheSpaceLeftAndAlignsChildrenAcross() {
        PaintRef spacedBy10 = new PaintRef() {
            public float getSpacing() { return 10f; }
            public void arrange(Density3 density, int total, int[] sizes, int[] out) {
                for (int i = 0, y = 0; i < sizes.length; y += sizes[i] + 10, i++) out[i] = y;
            }
        };
        SpacingData weightOne = new SpacingData();
        weightOne.spacing = 1f;
        Child a = new Child(50, 40, null);
        Child b = new Child(30, 15, weightOne);
        Child c = new Child(80, 20, null);
        ColumnMeasurePolicy column = new ColumnMeasurePolicy(spacedBy10, new AlignmentSpec(0f));
        MeasureScope scope = measureScope();
        FixedLayoutResult result = (FixedLayoutResult) column.measure(scope, Arrays.asList(a, b, c), xb0.b(0, 200, 0, 300, 0));
        assertEquals(80, result.width);
        assertEquals(300, result.height);
        assertEquals(220, wb0.i(b.constraints.get(0)));
        assertEquals(200, wb0.h(a.constraints.get(0)));
        assertEquals(250, wb0.g(c.constraints.get(0)));

        List<Box> placed = new ArrayList<>();
        result.placementScope = new DrawContext() {
            public int getWidth() { return 80; }
            public LayoutDirection2 getLayoutDirection() { return LayoutDirection2.Ltr; }
            public void withTarget(Placeable p) { placed.add((Box) p); }
        };
        result.reset();
        assertEquals(Arrays.asList(IntPoint.of(15, 0)), placed.get(0).placedAt);
        assertEquals(Arrays.asList(IntPoint.of(25, 50)), placed.get(1).placedAt);
        assertEquals(Arrays.asList(IntPoint.of(0, 280)), placed.get(2).placedAt);
        assertEquals(95, column.minIntrinsicHeight(scope, Arrays.asList(a, b, c), 200));
        assertEquals(80, column.maxIntrinsicWidth(scope, Arrays.asList(a, b, c), 300));
    }

    @Test
    public void flowWrapsItemsThatDoNotFitAndEndsWhereTheCrossAxisRunsOut() {
        MatchFinder flow = new MatchFinder(3, new TrailingItems(OverflowType.Visible, 0, 0), xb0.b(0, 100, 0, 50, 0), 5, 4);
        PackedIntPair item = new PackedIntPair(PackedIntPair.pack(40, 10));
        WrapResult fits = flow.wrapResultFor(true, 1, PackedIntPair.pack(60, 50), item, 0, 0, 10, false, false);
        assertFalse(fits.endsLine);
        WrapResult wraps = flow.wrapResultFor(true, 1, PackedIntPair.pack(30, 50), item, 0, 0, 10, false, false);
        assertTrue(wraps.endsLine);
        assertFalse(wraps.endsContent);
        assertTrue(flow.wrapResultFor(true, 3, PackedIntPair.pack(90, 50), item, 0, 0, 10, false, false).endsLine);
        assertTrue(flow.wrapResultFor(true, 1, PackedIntPair.pack(30, 50), item, 0, 0, 10, true, false).endsContent);
        assertTrue(flow.wrapResultFor(true, 0, PackedIntPair.pack(90, 5), item, 0, 0, 10, false, false).endsContent);
        assertTrue(flow.wrapResultFor(true, 0, 0L, null, 0, 0, 0, false, false).endsContent);
    }

    @Test
    public void flowSeeMoreItemGoesOnTheLastLineOnlyWhereItFits() {
        TrailingItems overflow = new TrailingItems(OverflowType.ExpandIndicator, 0, 0);
        overflow.primaryItem = new Child(30, 10, null);
        overflow.primarySize = new PackedIntPair(PackedIntPair.pack(30, 10));
        MatchFinder flow = new MatchFinder(3, overflow, xb0.b(0, 100, 0, 50, 0), 5, 4);
        WrapResult end = new WrapResult(true, true);
        assertTrue(flow.trailingItemFor(end, true, 0, 20, 50, 1).fitsOnLine());
        assertFalse(flow.trailingItemFor(end, true, 0, 20, 20, 1).fitsOnLine());
        assertFalse(flow.trailingItemFor(end, true, 0, 20, 50, 3).fitsOnLine());
        assertNull(flow.trailingItemFor(new WrapResult(true, false), true, 0, 20, 50, 1));
        assertNull(new MatchFinder(3, new TrailingItems(OverflowType.Clip, 0, 0), 0L, 5, 4).trailingItemFor(end, true, 0, 20, 50, 1));
        PackedIntPair item = new PackedIntPair(PackedIntPair.pack(40, 10));
        assertFalse(flow.wrapResultFor(true, 1, PackedIntPair.pack(70, 50), item, 0, 0, 10, false, false).endsLine);
        assertTrue(flow.wrapResultFor(true, 1, PackedIntPair.pack(70, 20), item, 0, 0, 10, false, false).endsContent);
    }

    /** Text laid out in lines that break at the given offsets; words are runs of letters. */
    static TextLayoutSnapshot laidOut(String text, int... lineStarts) {
        ParagraphLayout lines = new ParagraphLayout(lineStarts.length) {
            public int lineForOffset(int offset) {
                int line = 0;
                while (line + 1 < lineStarts.length && lineStarts[line + 1] <= offset) line++;
                return line;
            }
            public int lineEnd(int line, boolean visibleEnd) {
                return line + 1 < lineStarts.length ? lineStarts[line + 1] : text.length();
            }
        };
        return new TextLayoutSnapshot(lines) {
            public long wordBoundary(int offset) {
                int start = offset, end = offset;
                while (start > 0 && Character.isLetter(text.charAt(start - 1))) start--;
                while (end < text.length() && Character.isLetter(text.charAt(end))) end++;
                return range(start, end);
            }
            public int lineStart(int line) { return lineStarts[line]; }
            public ResolvedTextDirection bidiRunDirection(int offset) { return ResolvedTextDirection.Ltr; }
        };
    }

    static SelectionLayoutInfo handle(boolean start, CrossState cross) {
        return new SelectionLayoutInfo() {
            public boolean isStartHandle() { return start; }
            public CrossState crossStatus() { return cross; }
        };
    }

    static int snap(SeekOwner text, int offset, int other, int line, SelectionLayoutInfo handle) {
        return ((SelectionAnchor) new ClosestOffsetLookup(text, offset, other, handle, kotlin.LazyKt.lazyOf(line)).invoke()).offset;
    }

    @Test
    public void wordSelectionSnapsToTheWordEndsOnTheHandleLine() {
        SeekOwner text = new SeekOwner(7L, laidOut("hello world abcdefgh", 0, 6, 12, 16));
        assertEquals(11, snap(text, 8, 0, 1, handle(false, CrossState.NOT_CROSSED)));
        assertEquals(6, snap(text, 8, 0, 1, handle(true, CrossState.NOT_CROSSED)));
        assertEquals(6, snap(text, 8, 11, 1, handle(false, CrossState.NOT_CROSSED)));
        assertEquals(16, snap(text, 17, 0, 3, handle(true, CrossState.NOT_CROSSED)));
        assertEquals(16, snap(text, 13, 0, 2, handle(true, CrossState.CROSSED)));
        assertEquals(12, snap(text, 13, 0, 2, handle(false, CrossState.CROSSED)));
    }

    @Test
    public void selectionSlotsFollowWhereThePointerLies() {
        PlaybackTimeline builder = new PlaybackTimeline(0L, 0L, null, true, null, null, null, false);
        builder.currentSlot = 3;
        assertEquals(2, builder.resolveSlot(-1, Position.BEFORE, Position.ON));
        assertEquals(2, builder.resolveSlot(-1, Position.AFTER, Position.BEFORE));
        assertEquals(3, builder.resolveSlot(-1, Position.ON, Position.ON));
        assertEquals(-1, builder.resolveSlot(-1, Position.BEFORE, Position.AFTER));
        assertEquals(5, builder.resolveSlot(5, Position.BEFORE, Position.ON));
    }

    static SelectableText selectable(long id, String text, float y) {
        return new SelectableText(id) {
            public StyledText getText() { return new StyledText(text); }
            public LayoutPosition getLayoutPosition() { return (source, offset) -> Density3.pack(0f, y); }
        };
    }

    static TextSelection selected(long id, int start, int end) {
        return new TextSelection(new SelectionAnchor(ResolvedTextDirection.Ltr, start, id),
                new SelectionAnchor(ResolvedTextDirection.Ltr, end, id), start > end);
    }

    @Test
    public void selectionContainerKeepsTheSelectedTextsInReadingOrder() {
        SelectableRegistry registry = new SelectableRegistry();
        registry.selectables.add(selectable(1L, "second line", 40f));
        registry.selectables.add(selectable(2L, "first line", 10f));
        registry.selectables.add(selectable(3L, "untouched", 70f));
        SelectionController container = new SelectionController(registry);
        container.containerPosition = (source, offset) -> source.localPositionOf(null, offset);
        SelectionHolder holder = new SelectionHolder();
        registry.subselections.set(1L, selected(1L, 0, 6));
        registry.subselections.set(2L, selected(2L, 6, 10));
        TextSelection whole = selected(2L, 6, 6);
        container.selection.setValue(whole);
        new SelectionUpdater(holder, container, (byte) 0).invoke(whole);
        assertSame(whole, holder.selection.getValue());
        assertEquals("[line, second]", holder.selectedTexts.getValue().toString());

        registry.subselections.set(1L, selected(1L, 3, 3));
        registry.subselections.set(2L, selected(2L, 4, 4));
        new SelectionUpdater(holder, container, (byte) 0).invoke(whole);
        assertEquals(Arrays.asList(), holder.selectedTexts.getValue());

        Action bound = (Action) new SelectionUpdater(holder, container, (byte) 1).invoke(null);
        assertSame(container, holder.container);
        SelectionController other = new SelectionController(registry);
        assertThrows(IllegalStateException.class, () -> new SelectionUpdater(holder, other, (byte) 1).invoke(null));
        bound.run();
        assertNull(holder.container);
    }
}
