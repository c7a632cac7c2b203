// Stand-in for a renamed grab-bag of Compose and kotlin helpers as MainScreenKt names them (Modifier.zIndex, Flow.collectAsState(initial), putAll(pairs)); shared helper, each member stands alone.
package unnamed;

import java.util.Map;
import kotlin.Pair;

public final class ComposeFunctions {
    private ComposeFunctions() {}

    /** Modifier.zIndex(z): only the drawing order of siblings changes, and the stand-ins draw nothing, so the modifier is taken as it is. */
    public static ModifierChain zIndex(ModifierChain modifier, float zIndex) {
        return modifier;
    }

    /**
     * Flow.collectAsState(initial, context): a remembered state starting at initial, written by an effect keyed on
     * the flow with each value the flow emits while the caller stays composed.
     */
    public static StateValue collectWithInitial(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer,
            int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder state = (MutableStateHolder) remembered;
        ArgListsKt.launchedEffect((scope, continuation) -> flow.collect((value, c) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation), composer, flow);
        return state;
    }

    /** kotlin's MutableMap.putAll(pairs). */
    public static void putPairs(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }
}
