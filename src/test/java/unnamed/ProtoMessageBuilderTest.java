/*
 * Checks KeyMessage over the shaded lite protobuf runtime. One test parses wire bytes and the
 * other builds a message, then checks that a built instance stays frozen while the builder copies
 * it before the next change.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import org.junit.Test;

/** Tink's key message through the first commit's lite runtime copies: parse, build, copy-on-write. */
public class ProtoMessageBuilderTest {
    @Test
    public void keyMessageParsesItsFieldsAndSkipsUnknownOnes() throws Exception {
        // Each tag byte is the field number times 8 plus the wire type: 0x08 is field 1 as a
        // varint, 0x12 and 0x1a are fields 2 and 3 length-delimited, and 0x28 is field 5 as a
        // varint, which parsing must skip.
        byte[] wire = {
            0x08, 0x01,                   // version = 1
            0x12, 0x03, 7, 8, 9,          // key_value
            0x1a, 0x02, 0x08, 0x10,       // params (its fields unknown here)
            0x28, 0x05,                   // field 5: not a KeyMessage field
        };
        KeyMessage key = KeyMessage.parseFrom(new ByteArray(wire), ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(1, key.getVersion());
        assertArrayEquals(new byte[] {7, 8, 9}, key.getKeyValue().toBytes());
        assertSame(KeyParams.class, key.getParams().getClass());
        // A parsed message comes back frozen rather than mutable.
        assertFalse(key.isMutable());
    }

    @Test
    public void builderFreezesOnBuildAndCopiesBeforeTheNextChange() {
        ChainedNode builder = KeyMessage.newBuilder();
        ((KeyMessage) builder.instance).setKeyValue(new ByteArray(new byte[] {1, 2}));
        KeyMessage built = (KeyMessage) builder.build();
        assertFalse(built.isMutable());
        // buildPartial after build returns the same frozen instance, so no copy exists until a
        // change is requested.
        assertSame(built, builder.buildPartial());

        // ensureMutable swaps the builder's frozen instance for a mutable copy that holds the same
        // key bytes.
        builder.ensureMutable();
        KeyMessage copy = (KeyMessage) builder.instance;
        assertNotSame(built, copy);
        assertTrue(copy.isMutable());
        assertArrayEquals(new byte[] {1, 2}, copy.getKeyValue().toBytes());
        copy.setKeyValue(new ByteArray(new byte[] {3}));
        // Changing the copy's key to {3} leaves the built message's bytes {1, 2} untouched.
        assertArrayEquals(new byte[] {1, 2}, built.getKeyValue().toBytes());
        // Repeated lookups of the same class return the identical schema object.
        assertSame(ProtoMessageRegistry.INSTANCE.getSchema(KeyMessage.class), ProtoMessageRegistry.INSTANCE.getSchema(KeyMessage.class));
    }
}
