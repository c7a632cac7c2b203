// Stand-in for the companion object of BaseCustomView, renamed: made once when the class loads; it keeps nothing.
package unnamed;

public final class CustomViewCompanion {
}
