// Stand-in for Media3's BinarySearchSeeker.SeekTimestampConverter under the name MultiTypeHandler gives it: it is a SeekIndex (mapPosition is toTargetTime).
package unnamed;

public interface IndexMapper extends SeekIndex {
    long mapPosition(long timeUs);

    @Override
    default long toTargetTime(long timeUs) {
        return mapPosition(timeUs);
    }
}
