// Stand-in for a two-value holder that a converter lambda reads, renamed: its primary and secondary values.
package unnamed;

public class StateHolder {
    public Object primaryValue;
    public Object secondaryValue;
}
