// Stand-in for Compose UI's focus search onFound callback ((FocusTargetNode) -> Boolean), renamed: true when the found focus target was taken (the search stops).
package unnamed;

public interface FocusCriteria {
    boolean invoke(FocusableNode found);
}
