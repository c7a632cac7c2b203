// Stand-in for the record type that DataBuffer.writeRecord takes (origin unidentified); no member of it is named.
package unnamed;

public interface DataRecord {
}
