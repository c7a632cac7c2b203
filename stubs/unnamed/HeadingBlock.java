// Stand-in for the app's article heading block: level (1..6), the heading text (label) and its section number when a numeric span gave one (null otherwise).
package unnamed;

public final class HeadingBlock {
    public final int level;
    public final String label;
    public final String number;

    public HeadingBlock(int level, String label, String number) {
        this.level = level;
        this.label = label;
        this.number = number;
    }

    @Override
    public String toString() {
        return "Heading(h" + level + ", " + (number != null ? number + " " : "") + label + ")";
    }
}
