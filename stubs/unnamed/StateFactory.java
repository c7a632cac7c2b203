// Stand-in for Compose runtime's mutableStateOf, renamed (callers also name it stateOf and create).
package unnamed;

public abstract class StateFactory {
    public static MutableStateHolder mutableStateOf(Object value) {
        return new MutableStateHolder(value);
    }
}
