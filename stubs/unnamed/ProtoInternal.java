package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Stand-in for protobuf's Internal, renamed: the charset protobuf strings use.
public abstract class ProtoInternal {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
