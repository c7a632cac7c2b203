// Stand-in for the analytics event's parameter value type: each parameter unwraps to its plain value.
package unnamed;

public interface ValueHolder {
    Object value();
}
