// Stand-in for kotlin's collectionSizeOrDefault as MainScreenKt names it, renamed: hands on to CollectionSizes.
package unnamed;

public final class CollectionSupport {
    private CollectionSupport() {}

    public static int sizeOf(Iterable elements) {
        return CollectionSizes.sizeOrDefault(elements);
    }
}
