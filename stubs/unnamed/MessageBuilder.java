// Stand-in for protobuf's GeneratedMessageLite.Builder, renamed: a builder over the message it fills (instance); build() gives that message.
package unnamed;

public class MessageBuilder {
    public Object instance;

    public MessageBuilder(Object instance) {
        this.instance = instance;
    }

    /** Makes instance safe to change before a setter (copy-on-write); a plain builder owns its instance. */
    public void ensureMutable() {
    }

    public Object build() {
        return instance;
    }
}
