// Stand-in for Compose runtime's OperationArgsContainer, renamed: the object arguments of the operation being applied.
package unnamed;

public final class ChangeArgs {
    private final Object[] objects;

    public ChangeArgs(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
