package unnamed;

// Stand-in for protobuf's Internal.EnumLite, renamed: the type of proto enum values.
public interface NumberedEnum {
}
