package unnamed;

// Stand-in for protobuf's MessageInfoFactory, renamed: supplies the message info of message classes.
public interface MessageInfoFactory {
    boolean isSupported(Class cls);

    RawMessageInfo messageInfoFor(Class cls);
}
