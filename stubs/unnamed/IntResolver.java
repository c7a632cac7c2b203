// Stand-in for the lost target of SwitchFunction kind 1, renamed: a holder that maps an int to a value; no first-commit file makes one.
package unnamed;

public interface IntResolver {
    Object resolve(int value);
}
