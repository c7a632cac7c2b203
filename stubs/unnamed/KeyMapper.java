// Stand-in for the key -> registry map of Compose runtime-saveable's SaveableStateHolder, renamed.
package unnamed;

public interface KeyMapper {
    Object lookup(Object key);
}
