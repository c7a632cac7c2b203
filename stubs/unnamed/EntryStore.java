// Stand-in for a store that a StateHolder2 of kind 8 is built with (two of them; origin unidentified); no member is called yet.
package unnamed;

public final class EntryStore {
}
