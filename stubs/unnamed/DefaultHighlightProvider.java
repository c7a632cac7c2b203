// Stand-in for the app's default highlight provider: highlighting is on.
package unnamed;

public final class DefaultHighlightProvider implements HighlightProvider {
    @Override
    public boolean isHighlightEnabled() {
        return true;
    }
}
