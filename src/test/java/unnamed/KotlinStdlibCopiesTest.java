/*
 * Exercises small standard-library style classes with plain JUnit. They cover a sequence slice,
 * float literal screening, a single-resume continuation, Java lambdas used as Kotlin functions, an
 * enum-backed list, insertion-ordered sets and a line iterator. Helpers drain iterators into lists
 * and build integer sources, so each test compares whole outputs and exact exception messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;

public class KotlinStdlibCopiesTest {

    /**
     * Collects every remaining element. It takes a raw Iterator so it accepts each class under
     * test.
     */
    private static List<Object> drain(Iterator it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    /**
     * Gives 0 to count-1. The method reference returns a fresh list iterator on every call, so the
     * same source can be walked more than once.
     */
    private static nv3 numbers(int count) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(i);
        }
        return list::iterator;
    }

    @Test
    public void sequenceSliceYieldsItsRangeAndBoundsTakeAndDrop() {
        // Start 3 and end 14 (exclusive) over 0..19 give the 11 values 3 to 13.
        SequenceSlice slice = new SequenceSlice(numbers(20), 3, 14);
        assertEquals(Arrays.asList(3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13), drain(slice.iterator()));
        // take() caps the slice at 8 elements from its start.
        assertEquals(Arrays.asList(3, 4, 5, 6, 7, 8, 9, 10), drain(slice.take().iterator()));
        // drop(5) moves the start from 3 to 8 and keeps the end at 14.
        assertEquals(Arrays.asList(8, 9, 10, 11, 12, 13), drain(slice.drop(5).iterator()));
        // drop(11) reaches the end exactly, leaving nothing.
        assertFalse(slice.drop(11).iterator().hasNext());
        // A slice reaching past the source ends with the source.
        assertEquals(Arrays.asList(2, 3), drain(new SequenceSlice(numbers(4), 2, 9).iterator()));
        try {
            // An end below the start is rejected by the constructor, with both bounds in the
            // message.
            new SequenceSlice(numbers(4), 3, 2);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("endIndex should be not less than startIndex, but was 2 < 3", e.getMessage());
        }
        try {
            new SequenceSlice(numbers(4), -1, 2);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("startIndex should be non-negative, but is -1", e.getMessage());
        }
    }

    @Test
    public void floatLiteralScreeningAcceptsWhatParseFloatAccepts() {
        // Leading and trailing spaces are accepted, as Float.parseFloat accepts them.
        assertEquals(1.5f, FloatLiterals.parseFloatOrNull(" 1.5 "), 0f);
        assertEquals(-2000f, FloatLiterals.parseFloatOrNull("-2e3"), 0f);
        // A trailing f suffix is accepted. So is a hex literal with a binary exponent: 0x1p3 is 1
        // × 2^3 = 8.
        assertEquals(0.5f, FloatLiterals.parseFloatOrNull(".5f"), 0f);
        assertEquals(8f, FloatLiterals.parseFloatOrNull("0x1p3"), 0f);
        assertTrue(Float.isNaN(FloatLiterals.parseFloatOrNull("NaN")));
        assertEquals(Float.NEGATIVE_INFINITY, FloatLiterals.parseFloatOrNull("-Infinity"), 0f);
        // Each of these fails both checks: isFloatLiteral is false, and parseFloatOrNull returns
        // null instead of throwing. 0x1.8 lacks the p exponent that a hex literal needs, and Inf
        // is not the full Infinity.
        for (String bad : new String[] {"", " ", "abc", "1.5x", ".", "e5", "1e", "0x1.8", "--1", "Inf"}) {
            assertFalse(bad, FloatLiterals.isFloatLiteral(bad));
            assertNull(bad, FloatLiterals.parseFloatOrNull(bad));
        }
    }

    @Test
    public void singleResumeContinuationPassesOneResultOn() {
        List<Object> received = new ArrayList<>();
        Continuation delegate = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                received.add(result);
            }
        };
        // The wrapper reports the delegate's context.
        SingleResumeContinuation safe = new SingleResumeContinuation(delegate);
        assertSame(EmptyCoroutineContext.INSTANCE, safe.getContext());
        safe.resumeWith("first");
        try {
            // A second resume throws Already resumed and never reaches the delegate.
            safe.resumeWith("second");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Already resumed", e.getMessage());
        }
        assertEquals(Arrays.asList("first"), received);
        try {
            // The COMPLETED sentinel refuses any resume.
            ContinuationSentinel.COMPLETED.resumeWith("late");
            fail();
        } catch (IllegalStateException expected) {
        }
        assertSame(EmptyCoroutineContext.INSTANCE, ContinuationSentinel.EMPTY.getContext());
    }

    @Test
    public void javaFunctionsRunWhereKotlinExpectsFunctions() throws Exception {
        // A Java TwoArgFunction serves kotlinx-coroutines as a suspend block.
        TwoArgFunction block = (scope, continuation) -> ((CoroutineScope) scope) != null ? "ran" : null;
        assertEquals("ran", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
        Function2 min = MinIntFunction.MIN;
        // 2.9 and 5 give 2: non-integer numbers are cut to int before the minimum is taken.
        assertEquals(2, min.invoke(2.9, 5));
        assertEquals(2, MinIntFunction.MIN.getArity());
        assertTrue(IteratorInvoker.ITERATOR.invoke(numbers(1)) instanceof Iterator);
        // Fun-interface adapters are equal when they wrap the same function.
        OneArgFunction f = x -> x;
        assertEquals(new StateHolder4(f), new StateHolder4(f));
        assertFalse(new StateHolder4(f).equals(new StateHolder4(x -> x)));
    }

    @Test
    public void enumListFindsConstantsByOrdinalAndReportsBadIndex() {
        // Built from every TimeUnit constant in ordinal order, so get and indexOf line up with
        // ordinal.
        EnumList list = new EnumList(TimeUnit.values());
        assertEquals(TimeUnit.values().length, list.size());
        assertSame(TimeUnit.SECONDS, list.get(TimeUnit.SECONDS.ordinal()));
        assertEquals(TimeUnit.HOURS.ordinal(), list.indexOf(TimeUnit.HOURS));
        assertTrue(list.contains(TimeUnit.DAYS));
        // Only the constant itself counts as a member, not a string of its name.
        assertFalse(list.contains("DAYS"));
        EnumList partial = new EnumList(new TimeUnit[] {TimeUnit.NANOSECONDS});
        // partial holds only NANOSECONDS. DAYS is not found, and lastIndexOf returns -1 rather
        // than failing.
        assertFalse(partial.contains(TimeUnit.DAYS));
        assertEquals(-1, partial.lastIndexOf(TimeUnit.DAYS));
        try {
            // Index 1 in a one-element list throws, with both index and size in the message.
            partial.get(1);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("index: 1, size: 1", e.getMessage());
        }
    }

    @Test
    public void setsKeepFirstSeenOrderWithoutRepeats() {
        assertTrue(SetsKt.setOf().isEmpty());
        // Duplicates keep their first position: b, a, b, c gives b, a, c.
        assertEquals(Arrays.asList("b", "a", "c"), new ArrayList<>(SetsKt.setOf("b", "a", "b", "c")));
        // union keeps the left set's order, then appends the list's new elements in order, each
        // once.
        assertEquals(Arrays.asList("b", "a", "c", "d"),
                new ArrayList<>(SetsKt.union(SetsKt.setOf("b", "a"), Arrays.asList("a", "c", "d", "c"))));
    }

    @Test
    public void lineIteratorReadsEachLineOnce() {
        // The input covers \n, \r\n, an empty line and a last line with no terminator.
        LineIterator lines = new LineIterator(new p02(new BufferedReader(new StringReader("one\ntwo\r\n\nlast"))));
        assertTrue(lines.hasNext());
        // A second hasNext must not consume a line.
        assertTrue(lines.hasNext());
        assertEquals(Arrays.asList("one", "two", "", "last"), drain(lines));
        try {
            // Once the last line has been read, next throws NoSuchElementException.
            lines.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }
}
