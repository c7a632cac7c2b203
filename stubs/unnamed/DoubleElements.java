package unnamed;

// Stand-in for protobuf's Internal.DoubleList, renamed: a list of primitive doubles.
public interface DoubleElements {
}
