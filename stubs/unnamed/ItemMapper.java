// Stand-in for Guava's Function as Media3 passes it (e.g. Mp4Extractor's modifyTrackFunction), renamed: maps an input to a result.
package unnamed;

public interface ItemMapper {
    Object apply(Object input);
}
