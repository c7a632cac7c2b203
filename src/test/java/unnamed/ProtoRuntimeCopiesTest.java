package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

public class ProtoRuntimeCopiesTest {
    @Test
    public void rawMessageInfoDecodesFlagsSpreadOverContinuationChars() {
        assertEquals(3, new RawMessageInfo(null, "\u0003\u0001", new Object[0]).flags);
        assertEquals(16389, new RawMessageInfo(null, "\ue005\u0002", new Object[0]).flags);
    }

    @Test
    public void byteArraySliceReadsWithinItsBoundsOnly() {
        byte[] bytes = {10, 11, 12, 13, 14, 15};
        ByteArraySlice slice = new ByteArraySlice(bytes, 2, 3);
        assertEquals(3, slice.size());
        assertEquals(12, slice.byteAt(0));
        assertEquals(14, slice.byteAt(2));
        byte[] copy = new byte[3];
        slice.copyTo(copy, 3);
        assertEquals(13, copy[1]);

        ArrayIndexOutOfBoundsException past = assertThrows(ArrayIndexOutOfBoundsException.class, () -> slice.byteAt(3));
        assertEquals("Index > length: 3, 3", past.getMessage());
        ArrayIndexOutOfBoundsException negative = assertThrows(ArrayIndexOutOfBoundsException.class, () -> slice.byteAt(-1));
        assertEquals("Index < 0: -1", negative.getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> new ByteArraySlice(bytes, 4, 3));
    }

    @Test
    public void immutableLinkedMapFreezesAndComparesByteArraysByContent() {
        ImmutableLinkedMap map = new ImmutableLinkedMap();
        map.put("k", new byte[] {1});
        assertThrows(NullPointerException.class, () -> map.putAll(Collections.singletonMap("n", null)));
        assertEquals(1, map.size());

        ImmutableLinkedMap other = new ImmutableLinkedMap();
        other.put("k", new byte[] {1});
        assertEquals(map, other);
        assertEquals(map.hashCode(), other.hashCode());

        ImmutableLinkedMap frozen = new ImmutableLinkedMap(map);
        assertThrows(UnsupportedOperationException.class, () -> frozen.remove("k"));
        assertThrows(UnsupportedOperationException.class, () -> ImmutableLinkedMap.EMPTY.put("k", "v"));
    }

    @Test
    public void bytesAndByteArrayKeysCopyTheirInputAndCompareByContent() {
        byte[] data = {1, 2, 3};
        Bytes bytes = new Bytes(data, 2);
        data[0] = 9;
        assertEquals(Bytes.wrap(new byte[] {1, 2}), bytes);
        assertEquals("Bytes(0102)", bytes.toString());

        byte[] one = {1};
        ByteArrayKey key = new ByteArrayKey(one, 7);
        one[0] = 2;
        assertEquals(new ByteArrayKey(new byte[] {1}, 7), key);
        assertNotEquals(new ByteArrayKey(new byte[] {1}, 8), key);
        assertEquals(515 ^ 7, key.hashCode());
    }

    @Test
    public void compositeFactoryAsksTheFirstFactorySupportingTheClass() {
        RawMessageInfo info = new RawMessageInfo(null, "\u0001", new Object[0]);
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory();
        composite.factories = new MessageInfoFactory[] {factory(Integer.class, null), factory(String.class, info),
                factory(String.class, null)};
        assertTrue(composite.isSupported(String.class));
        assertEquals(info, composite.messageInfoFor(String.class));
        assertFalse(composite.isSupported(Long.class));
        assertThrows(UnsupportedOperationException.class, () -> composite.messageInfoFor(Long.class));
    }

    private static MessageInfoFactory factory(Class supported, RawMessageInfo info) {
        return new MessageInfoFactory() {
            @Override
            public boolean isSupported(Class cls) {
                return cls == supported;
            }

            @Override
            public RawMessageInfo messageInfoFor(Class cls) {
                return info;
            }
        };
    }
}
