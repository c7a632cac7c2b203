package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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
        List<Long> measuredWith = new ArrayList<>();
        List<Object> slots = new ArrayList<>();
        SubcomposeScope subcompose = (SubcomposeScope) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SubcomposeScope.class}, (proxy, method, args) -> {
                    if (method.getName().equals("subcompose")) {
                        slots.add(args[1]);
                        cb2 header = c -> { measuredWith.add(c); return new Box(40, 10); };
                        cb2 body = c -> new Box(60, 25);
                        return Arrays.asList(header, body);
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
        assertEquals(Arrays.asList(itemConstraints), measuredWith);

        assertSame(first.placeables, provider.getItem(0, xb0.b(0, 100, 0, 100, 0)).placeables);
        assertEquals(1, measuredWith.size());
        assertEquals(0, provider.getItem(2, itemConstraints).spacing);
        assertEquals(Arrays.asList("key0", "key2"), slots);
    }
}
