// Stand-in for Compose animation-core's TwoWayConverter, renamed: a value to its AnimationVector (toVector) and back (decode).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Serializer {
    public final Function1 toVector;
    public final Function1 decode;

    public Serializer(Function1 toVector, Function1 decode) {
        this.toVector = toVector;
        this.decode = decode;
    }

    /** convertToVector: the value as an AnimationVector. */
    public AnimationConfig factory(Object value) {
        return (AnimationConfig) toVector.invoke(value);
    }
}
