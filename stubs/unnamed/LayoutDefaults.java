// Stand-in for Compose's layout defaults under another renamed name: the Alignment constants and ComposeUiNode setters (MutationPolicy's), and BoxScopeInstance (BOX_SCOPE, align = MutationPolicy.policyKind1.applyAlignment).
package unnamed;

/**
 * Re-exposes alignment constants and node setters held in MutationPolicy, plus a shared BOX_SCOPE
 * instance whose align passes the modifier and alignment to
 * MutationPolicy.policyKind1.applyAlignment.
 */
public final class LayoutDefaults {
    private LayoutDefaults() {}

    public static final LayoutDefaults BOX_SCOPE = new LayoutDefaults();
    public static final Shape CENTER = MutationPolicy.CenterAlignment;
    public static final Shape CENTER_START = MutationPolicy.CenterStartAlignment;
    public static final Shape CENTER_END = MutationPolicy.CenterEndAlignment;
    public static final Shape TOP_CENTER = MutationPolicy.TopCenterAlignment;
    public static final Shape BOTTOM_CENTER = MutationPolicy.BottomCenterAlignment;
    public static final AlignmentSpec CENTER_HORIZONTALLY = MutationPolicy.centerHorizontally;
    public static final TwoArgFunction SET_MODIFIER = MutationPolicy.policyKind5;
    public static final TwoArgFunction SET_COMPOSITION_LOCAL_MAP = MutationPolicy.policyKind6;
    public static final TwoArgFunction SET_MEASURE_POLICY = MutationPolicy.policyKind7;
    public static final TwoArgFunction SET_COMPOSITE_KEY_HASH = MutationPolicy.policyKind8;

    /** BoxScope.align(modifier, alignment). */
    public ModifierChain align(ModifierChain modifier, Shape alignment) {
        return MutationPolicy.policyKind1.applyAlignment(modifier, alignment);
    }
}
