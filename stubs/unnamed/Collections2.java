// Stand-in for kotlin's collectionSizeOrDefault as ConnectScreenKt names it, renamed: hands on to CollectionSizes.
package unnamed;

public final class Collections2 {
    private Collections2() {}

    public static int sizeOf(Iterable elements) {
        return CollectionSizes.sizeOrDefault(elements);
    }
}
