// Stand-in for the one-method listener that NoOpListener implements (origin unidentified).
package unnamed;

public interface Listener {
    void a();
}
