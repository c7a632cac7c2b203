// Stand-in for Media3's BinarySearchSeeker.SeekTimestampConverter: seek time to the stream's own timestamp scale.
package unnamed;

public interface SeekIndex {
    long toTargetTime(long timeUs);
}
