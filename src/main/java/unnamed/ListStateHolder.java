package unnamed;

/** The membership panel's bring-into-view spec (provided through ScrollSpecLocal): a focused child is scrolled just into view. */
public final class ListStateHolder {
}
