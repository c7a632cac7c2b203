// Stand-in for a logger object that drops every line, renamed: the default value DefaultValueSupplier kind 22 hands out.
package unnamed;

public final class NoOpLogger {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {
    }
}
