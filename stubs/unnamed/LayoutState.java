// Stand-in for the player screen's side-layout state, renamed: when one is given, the player's controls take the end 30% of the box (the start 70% is left to other content); none in the plain screen.
package unnamed;

public final class LayoutState {
}
