package unnamed;

/** The membership screen's spacing tokens, in dp. */
public final class SpacingTokens {
    private SpacingTokens() {
    }

    /** The space between the plan list's cards (the list's column arrangement spaces them by 8 dp). */
    public static final float ITEM_SPACING = 8.0f;
}
