// Stand-in for Compose foundation's LazyLayoutBeyondBoundsState, renamed: how many items the lazy layout has.
package unnamed;

public interface ListScrollState {
    int getItemCount();
}
