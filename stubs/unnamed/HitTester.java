// Stand-in for the lost hit area of SwitchFunction kind 15, renamed: whether a position (x and y float bits packed in a long) is inside it.
package unnamed;

public interface HitTester {
    boolean contains(long position);
}
