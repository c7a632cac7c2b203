// Stand-in for Compose UI's ComposeUiNode setters and foundation-layout's alignments under their obfuscated holder name: u modifier, v composition locals, w measure policy, x key hash (the node setters), n Alignment.Start.
package unnamed;

public final class bd {
    private bd() {}

    public static final KindedSelector u = MutationPolicy.policyKind5;
    public static final KindedSelector v = MutationPolicy.policyKind6;
    public static final KindedSelector w = MutationPolicy.policyKind7;
    public static final KindedSelector x = MutationPolicy.policyKind8;
    public static final AlignmentSpec n = MutationPolicy.start;
}
