// Stand-in for Compose runtime-saveable's Saver, renamed: apply is save (a value to something a Bundle can hold, through
// the saver scope), transform is restore.
package unnamed;

public interface StateSaver {
    Object apply(ScrollDelta scope, Object value);

    Object transform(Object saved);
}
