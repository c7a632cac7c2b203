// Stand-in for the lost touch of SwitchFunction kind 15, renamed: its position (x and y float bits packed in a long) and the action trigger() runs.
package unnamed;

public abstract class TouchTarget {
    public long position;

    public abstract void trigger();
}
