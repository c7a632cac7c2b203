// Stand-in for a second interface that the main activity implements under this name; no member is called.
package unnamed;

public interface ScreenHost {
}
