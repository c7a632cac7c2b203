// Stand-in for protobuf's message schema as a writer, renamed: writes a message's fields through a coded writer.
package unnamed;

public interface MessageWriter {
    void writeTo(Object message, Object writer);
}
