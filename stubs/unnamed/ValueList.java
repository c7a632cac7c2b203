// Stand-in for androidx.collection's MutableObjectList under the name the pending-group key map (ActionDispatcher2) gives it; the list is RequestInfo's.
package unnamed;

public class ValueList extends RequestInfo {
    public ValueList(int initialCapacity) {
        super(initialCapacity);
    }
}
