// Stand-in for Compose runtime's State interface, renamed: a value whose reads the current snapshot observes.
package unnamed;

public interface StateValue {
    Object getValue();
}
