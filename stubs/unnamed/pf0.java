// Stand-in for a media list item (obfuscated name): c is its metadata state (its value an md2).
package unnamed;

public final class pf0 {
    public final StateValue c;

    public pf0(StateValue c) {
        this.c = c;
    }
}
