/*
 * Exercises the project's Timeout class and InputStreamByteSource against Okio's Buffer,
 * Okio.buffer and okio.Timeout. The Timeout tests cover four behaviours: the deadline check on
 * System.nanoTime, the interrupt check winning over a passed deadline, NONE ignoring deadlines,
 * and millisecond input with negatives rejected. The source tests cover a read spanning several
 * segments and the end of the stream. They also cover a timeout checked before the stream is
 * touched and an AssertionError turned into an IOException. assertThrowsInterrupted is the shared
 * helper that expects InterruptedIOException with an exact message.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.Okio;
import org.junit.Test;

/** The renamed Okio pieces: deadlines and the InputStream source. */
public class OkioCopiesTest {

    @Test
    public void deadlineIsReachedOnTheNanoClockAndInterruptionComesFirst() throws Exception {
        Timeout timeout = new Timeout();
        // A fresh Timeout has no deadline, so throwIfReached returns without throwing.
        timeout.throwIfReached();
        timeout.deadline(System.nanoTime() + TimeUnit.HOURS.toNanos(1));
        timeout.throwIfReached();
        // A deadline one nanosecond in the past is already reached at the next check.
        timeout.deadline(System.nanoTime() - 1);
        assertThrowsInterrupted("deadline reached", timeout);
        // The deadline is still past, yet the expected message is "interrupted", so the interrupt
        // flag is checked before the deadline.
        Thread.currentThread().interrupt();
        try {
            assertThrowsInterrupted("interrupted", timeout);
        } finally {
            // Thread.interrupted clears the flag so that later code on this thread does not see a
            // leftover interrupt.
            Thread.interrupted();
        }
        // NONE never expires.
        Timeout.NONE.deadline(System.nanoTime() - 1).throwIfReached();
        try {
            // clearDeadline returns the same Timeout, and reading a deadline that is not set
            // throws.
            timeout.clearDeadline().deadlineNanoTime();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("No deadline", expected.getMessage());
        }
    }

    @Test
    public void timeoutTakesMillisecondsAndRejectsNegatives() {
        // 1500 ms times 1,000,000 is 1,500,000,000 ns, so timeout takes milliseconds and stores
        // nanoseconds.
        assertEquals(1_500_000_000L, new Timeout().timeout(1500).timeoutNanos);
        try {
            new Timeout().timeout(-1);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("timeout < 0: -1", expected.getMessage());
        }
    }

    @Test
    public void inputStreamSourceReadsTheWholeStreamAcrossSegments() throws IOException {
        // 20,000 bytes spans more than two 8192-byte Okio segments. The (byte) i pattern repeats
        // 0..255, so a misordered or dropped segment shows up as a mismatch.
        byte[] data = new byte[20_000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        InputStreamByteSource source = new InputStreamByteSource(new ByteArrayInputStream(data), new okio.Timeout());
        assertArrayEquals(data, Okio.buffer(source).readByteArray());
        // At the end an empty buffer keeps no segment.
        Buffer sink = new Buffer();
        // Once the buffered read has drained the stream, a direct read reports end of stream with
        // -1.
        assertEquals(-1L, source.read(sink, 8192));
        assertEquals(0L, sink.size());
        assertEquals(null, sink.head);
    }

    @Test
    public void inputStreamSourceChecksItsTimeoutBeforeReading() throws IOException {
        ByteArrayInputStream stream = new ByteArrayInputStream(new byte[10]);
        // A deadline one nanosecond ago makes the timeout already reached before read is called.
        okio.Timeout timeout = new okio.Timeout().deadlineNanoTime(System.nanoTime() - 1);
        try {
            ((okio.Source) new InputStreamByteSource(stream, timeout)).read(new Buffer(), 10);
            fail();
        } catch (InterruptedIOException expected) {
            // All 10 bytes still available proves the source threw before reading anything from
            // the stream.
            assertEquals(10, stream.available());
        }
        // Android's wrapped getsockname failure is an I/O error.
        InputStream broken = new InputStream() {
            @Override
            public int read() {
                // An AssertionError with a SocketException cause, as the comment above describes.
                throw new AssertionError("getsockname failed", new java.net.SocketException());
            }

            @Override
            public int read(byte[] b, int off, int len) {
                return read();
            }
        };
        try {
            ((okio.Source) new InputStreamByteSource(broken, new okio.Timeout())).read(new Buffer(), 10);
            fail();
        } catch (IOException expected) {
            // The original AssertionError is kept as the cause of the IOException the source
            // throws.
            assertTrue(expected.getCause() instanceof AssertionError);
        }
    }

    private static void assertThrowsInterrupted(String message, Timeout timeout) {
        try {
            timeout.throwIfReached();
            fail();
        } catch (InterruptedIOException expected) {
            assertEquals(message, expected.getMessage());
        }
    }
}
