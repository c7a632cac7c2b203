// Stand-in for Compose foundation's LazyColumn and a media-log formatter under their obfuscated holder name: b composes the
// list's items (all of them, in a column node: the stand-ins do not lay out lazily), x formats a fetch/download log line.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class p90 {
    private p90() {}

    /** LazyListScope: the items the content adds, in order. */
    public static final class ListScope {
        public final List<TwoArgFunction> items = new ArrayList<>();

        public void item(TwoArgFunction content) {
            items.add(content);
        }
    }

    public static void b(int changed, int defaults, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, u91 content, Composer composer, cy1 state, ModifierChain modifier, Object overscroll,
            boolean reverseLayout) {
        ListScope scope = new ListScope();
        content.invoke(scope);
        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(IdleState.top, MutationPolicy.start, composer, 0);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode2.nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(MutationPolicy.policyKind7, composer, policy);
        ComposerUtils.set(MutationPolicy.policyKind6, composer, composer.currentLocalMap());
        ComposerUtils.set(MutationPolicy.policyKind5, composer, modifier == null ? ModifierChain.EMPTY : modifier);
        for (int i = 0; i < scope.items.size(); i++) {
            composer.startReplaceGroup(i);
            scope.items.get(i).invoke(composer, 0);
            composer.endReplaceGroup();
        }
        composer.endNode();
    }

    /** The log line of a finished fetch or download: what, the tag, the bytes moved and the time taken (ms). */
    public static String x(String what, String tag, long bytes, long durationMs) {
        return what + " " + tag + ": " + bytes + " bytes in " + durationMs + " ms";
    }
}
