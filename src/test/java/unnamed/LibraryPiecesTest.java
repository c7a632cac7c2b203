/*
 * Checks Reed-Solomon polynomial arithmetic over a Galois field and a Base16 encoder measured
 * against Guava's BaseEncoding. It also checks a memoizing supplier under concurrency and
 * serialization, a natural ordering and its reverse, and BitMatrix printing, equality and cloning.
 * Every polynomial is built by poly over one shared field.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.io.BaseEncoding;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** The Guava and ZXing pieces of the first commit: Reed-Solomon polynomials, Base16, memoizing, ordering. */
public class LibraryPiecesTest {
    private static final GaloisField QR_FIELD = new GaloisField(0x011D, 256);

    private static GaloisPolynomial poly(int... coefficients) {
        return new GaloisPolynomial(QR_FIELD, coefficients);
    }

    @Test
    public void galoisPolynomialsAddByXorAndDropLeadingZeros() {
        // Leading zero coefficients are stripped, so 0, 0, 3, 1 keeps 3, 1. Coefficients run from
        // the highest power down.
        assertArrayEquals(new int[] {3, 1}, poly(0, 0, 3, 1).coefficients);
        // Addition aligns the shorter polynomial at the constant end and XORs: 1, 2, 3 plus 5, 6
        // gives 1, 2^5 = 7, 3^6 = 5.
        assertArrayEquals(new int[] {1, 7, 5}, poly(1, 2, 3).add(poly(5, 6)).coefficients);
        // The top terms cancel, so the degree drops; adding a polynomial to itself gives zero.
        GaloisPolynomial sum = poly(1, 2, 3).add(poly(1, 0, 0));
        // 1 XOR 1 = 0 removes the x^2 term, leaving 2x + 3.
        assertArrayEquals(new int[] {2, 3}, sum.coefficients);
        assertEquals(1, sum.getDegree());
        GaloisPolynomial zero = poly(4, 9).add(poly(4, 9));
        assertTrue(zero.isZero());
        // Zero keeps a single 0 coefficient rather than an empty array.
        assertArrayEquals(new int[] {0}, zero.coefficients);
        try {
            // The two polynomials belong to different fields, so add throws.
            poly(1).add(new GaloisPolynomial(new GaloisField(0x0043, 64), new int[] {1}));
            fail("polynomials over different fields were added");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void galoisPolynomialPrintsCoefficientsAsPowersOfAlpha() {
        // In the QR field 2 = a and 3 = a^25; a coefficient of 1 is written only on the constant.
        assertEquals("x^2 + ax + a^25", poly(1, 2, 3).toString());
        assertEquals("a^25x^2 + 1", poly(3, 0, 1).toString());
        // A polynomial whose coefficients are all 0 prints as 0.
        assertEquals("0", poly(0, 0).toString());
    }

    @Test
    public void hexEncoderWritesGuavaBase16ThatHexDigitsReadBack() throws Exception {
        HexEncoder encoder = new HexEncoder(new CharAlphabet("0123456789ABCDEF".toCharArray()));
        byte[] data = {0, 0x7f, (byte) 0x80, (byte) 0xab, (byte) 0xff, 1};
        StringBuilder out = new StringBuilder();
        // Only the first 5 of the 6 bytes are encoded. Each byte becomes two digits, high nibble
        // first, so 0xab gives AB.
        encoder.encodeTo(out, data, 5);
        assertEquals(BaseEncoding.base16().encode(data, 0, 5), out.toString());
        String lower = out.toString().toLowerCase();
        for (int i = 0; i < 5; i++) {
            // Each lowercase pair rebuilds its byte through DIGIT_VALUES: a and b give 10 << 4 |
            // 11 = 0xab.
            int high = HexDigits.DIGIT_VALUES[lower.charAt(2 * i)];
            int low = HexDigits.DIGIT_VALUES[lower.charAt(2 * i + 1)];
            assertEquals(data[i], (byte) (high << 4 | low));
        }
        // The table also covers letters past f, such as g = 16, while a non-digit like # maps to
        // -1.
        assertEquals(16, HexDigits.DIGIT_VALUES['g']);
        assertEquals(-1, HexDigits.DIGIT_VALUES['#']);
        try {
            // A length of 7 runs past the 6 bytes and is refused.
            encoder.encodeTo(new StringBuilder(), data, 7);
            fail("encoded past the end of the bytes");
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // A 15-character alphabet is rejected when the encoder is built.
            new HexEncoder(new CharAlphabet("0123456789ABCDE".toCharArray()));
            fail("accepted an alphabet of 15 digits");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void memoizingSupplierComputesOnceAcrossThreads() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Each real call sleeps 50 ms before counting, which widens the window in which the eight
        // threads race on the first get.
        MemoizingSupplier supplier = new MemoizingSupplier(new ValueSupplier() {
            @Override public Object get() {
                sleepBriefly();
                return calls.incrementAndGet();
            }

            @Override public String toString() {
                return "counter";
            }
        });
        assertEquals("Suppliers.memoize(counter)", supplier.toString());
        ExecutorService pool = Executors.newFixedThreadPool(8);
        // The latch holds all eight tasks until countDown, so they call get together.
        CountDownLatch start = new CountDownLatch(1);
        List<Future<Object>> results = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            results.add(pool.submit(() -> {
                start.await();
                return supplier.get();
            }));
        }
        start.countDown();
        for (Future<Object> result : results) {
            assertEquals(1, result.get(5, TimeUnit.SECONDS));
        }
        pool.shutdown();
        assertEquals(1, calls.get());
        // Once computed, toString shows the value instead of the wrapped supplier's name.
        assertEquals("Suppliers.memoize(<supplier that returned 1>)", supplier.toString());
        // A supplier serialized before its first get computes its value once read back.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The intersection cast makes the lambda serializable, so the supplier around it can
            // be written out.
            out.writeObject(new MemoizingSupplier((ValueSupplier & Serializable) () -> "later"));
        }
        Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("later", ((MemoizingSupplier) read).get());
    }

    @Test
    public void naturalOrderingReversesBySwappingOperands() {
        List<Integer> values = new ArrayList<>(Arrays.asList(3, 1, 2));
        values.sort(NaturalOrdering.b);
        assertEquals(Arrays.asList(1, 2, 3), values);
        values.sort(NaturalOrdering.b.a());
        assertEquals(Arrays.asList(3, 2, 1), values);
        assertSame(NaturalOrdering.b, NaturalOrdering.c.a());
        // A compareTo that answers Integer.MIN_VALUE must not flip sign when reversed.
        Comparable<Object> low = other -> Integer.MIN_VALUE;
        Comparable<Object> high = other -> Integer.MAX_VALUE;
        // -Integer.MIN_VALUE overflows back to MIN_VALUE, so negating low's answer cannot reverse
        // it. With the operands swapped, the call is high.compareTo(low), which gives MAX_VALUE.
        assertTrue(NaturalOrdering.c.compare(low, high) > 0);
        try {
            NaturalOrdering.b.compare(null, 1);
            fail("compared null");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void bitMatrixPrintsRowsAndClonesIndependently() {
        BitMatrix matrix = new BitMatrix();
        matrix.width = 3;
        matrix.height = 2;
        matrix.rowStride = 1;
        matrix.bits = new int[] {0b101, 0b010};
        // Each set bit prints as X and a space, each clear bit as two spaces, with one line per
        // row.
        assertEquals("X   X \n  X   \n", matrix.toString());
        BitMatrix copy = (BitMatrix) matrix.clone();
        assertEquals(matrix, copy);
        assertEquals(matrix.hashCode(), copy.hashCode());
        // Changing the copy's array makes it unequal to the original, so clone gave the copy its
        // own bits.
        copy.bits[0] = 0;
        assertNotEquals(matrix, copy);
    }

    /**
     * Restores the interrupt flag if the sleep is interrupted, so the pool threads still see it.
     */
    private static void sleepBriefly() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
