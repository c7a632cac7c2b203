// Stand-in for Compose animation-core's TwoWayConverter, renamed: converts a value to the animation vector that an
// animation runs on (convertToVector) and back (convertFromVector).
package unnamed;

public final class ValueConverter {
    public final OneArgFunction convertToVector;
    public final OneArgFunction convertFromVector;

    public ValueConverter(OneArgFunction convertToVector, OneArgFunction convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
