// Stand-in for a Compose "no content" marker object, renamed: the default value DefaultValueSupplier kind 3 hands out.
package unnamed;

public final class EmptyContent {
    public static final EmptyContent INSTANCE = new EmptyContent();

    private EmptyContent() {
    }
}
