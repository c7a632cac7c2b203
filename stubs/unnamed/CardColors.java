// Stand-in for Compose material3's CardColors (and CardElevation as Elevation), renamed: the card's container and content colours, enabled and disabled.
package unnamed;

public final class CardColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public CardColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** CardElevation: the resting elevation in dp (a drawing input). */
    public static final class Elevation {
        public final float defaultElevation;

        public Elevation(float defaultElevation) {
            this.defaultElevation = defaultElevation;
        }
    }
}
