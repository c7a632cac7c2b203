// Stand-in for protobuf's Parser, renamed: the type of a message's parser; no member is called yet.
package unnamed;

public interface ParserInterface {
}
