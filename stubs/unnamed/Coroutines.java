// Stand-in for material-icons' lazily built Icons.Filled.Key (its backing field), renamed: the built icon, once made.
package unnamed;

public final class Coroutines {
    private Coroutines() {}

    public static VectorIcon cachedIcon;
}
