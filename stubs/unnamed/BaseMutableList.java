package unnamed;

import java.util.AbstractList;

// Stand-in for protobuf's AbstractProtobufList, renamed: the base of protobuf's primitive lists.
public abstract class BaseMutableList extends AbstractList {
}
