// Stand-in for an interface that the main activity implements under this name (a Hilt-generated holder's); no member is called.
package unnamed;

public interface ActivityHost {
}
