// Stand-in for Compose UI's ObserverModifierNode, renamed: a modifier node told (attachObserver, i.e.
// onObservedReadsChanged) when snapshot state it read under observation has changed.
package unnamed;

public interface LayoutAwareNode2 {
    void attachObserver();
}
