/*
 * Font weight restricted to the range 1 to 1000 and ordered, compared and hashed by its integer
 * weight. The static block creates the nine weights 100 through 900 and names 400, 500, 600 and
 * 700 as Normal, Medium, SemiBold and Bold. It then passes all nine to listOf. The alias fields at
 * the end refer to the same instances.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight W600;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    public final int weight;

    static {
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        FontWeight w400 = new FontWeight(400);
        FontWeight w500 = new FontWeight(500);
        W600 = new FontWeight(600);
        FontWeight w700 = new FontWeight(700);
        FontWeight w800 = new FontWeight(800);
        FontWeight w900 = new FontWeight(900);
        Normal = w400;
        Medium = w500;
        SemiBold = W600;
        Bold = w700;
        weights[3] = Normal;
        weights[4] = Medium;
        weights[5] = SemiBold;
        weights[6] = Bold;
        weights[7] = w800;
        weights[8] = w900;
        ArgListsKt.listOf(weights);
    }

    public FontWeight(int i) {
        this.weight = i;
        // Accepts 1 through 1000 inclusive, so 0 or 1001 reaches rejectArgument. The field is
        // assigned before the check.
        if (1 <= i && i < 1001) {
            return;
        }
        Check.rejectArgument("Font weight can be in range [1, 1000]. Current value: " + i);
    }

    @Override
    public final int compareTo(Object o) {
        FontWeight other = (FontWeight) o;
        // Sorts ascending by weight, so Normal (400) comes before Bold (700).
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by weight alone, so new FontWeight(700) equals Bold, and hashCode returns
        // the weight to match.
        return this == obj || (obj instanceof FontWeight && this.weight == ((FontWeight) obj).weight);
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return ColorFormatter.joinInt(this.weight, "FontWeight(weight=", ")");
    }

    /** Bold and SemiBold as some callers name them. */
    public static final FontWeight bold = Bold;
    /**
     * Static initializers run in textual order after the static block, so these aliases get the
     * instances already built rather than null.
     */
    public static final FontWeight semiBold = SemiBold;
    /** Bold as ComposeContentRenderer names it. */
    public static final FontWeight f = Bold;
}
