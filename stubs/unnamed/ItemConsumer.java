// Stand-in for Media3's Consumer (androidx.media3.common.util.Consumer), renamed: takes one item.
package unnamed;

public interface ItemConsumer {
    void accept(Object item);
}
