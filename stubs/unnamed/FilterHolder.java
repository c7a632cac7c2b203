// Stand-in for the lost owner of an optional item filter (SwitchFunction kind 14), renamed: no filter accepts every item.
package unnamed;

public class FilterHolder {
    public ItemFilter filter;
}
