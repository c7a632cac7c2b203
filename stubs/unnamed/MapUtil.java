// Stand-in for kotlin's mapOf helpers, renamed (shared helper; each member stands alone).
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtil {
    private MapUtil() {}


    /** mapOf(first, second): a read-only map of the two pairs, in that order. */
    public static Map mapOf(Pair first, Pair second) {
        return MapsKt.mapOf(new Pair[] {first, second});
    }


    /** mapOf(pair): a read-only map of the one pair. */
    /** mapOf(vararg pairs): a read-only map of the pairs, in order. */
    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map singletonMap(Pair pair) {
        return MapsKt.mapOf(pair);
    }


    /** map + pair: a new map with the pair added (replacing the key's value if present). */
    public static Map plus(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }


    /** stringResource(id): the string of the resource, from the Context that the composition provides. */
    public static String stringResource(int id, Composer composer) {
        return ((android.content.Context) composer.consume(ContextKey.localContext)).getResources().getString(id);
    }
    /** Compose UI's stringResource(id, formatArgs): the app's string resource id formatted with the arguments. */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return ((android.content.Context) composer.consume(ContextKey.localContext)).getResources().getString(id, formatArgs);
    }

    /**
     * A string resource read inside its own replace group (the group of one branch of a conditional): starts the
     * group under key, reads the string, and ends the group as Composer's end(node) would (false: a replace group).
     */
    public static String stringResourceInGroup(Composer composer, int key, int id, Composer sameComposer,
            boolean node) {
        composer.startReplaceGroup(key);
        String text = stringResource(id, composer);
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        return text;
    }

    /**
     * Compose's StateFlow.collectAsState(): a state holding the flow's current value, remembered per flow, and an
     * effect keyed on the flow that writes each value the flow emits into it while the caller stays composed.
     */
    public static MutableStateHolder collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer,
            int changed) {
        boolean invalid = composer.changed(flow);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            remembered = StateFactory.mutableStateOf(flow.getValue());
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder state = (MutableStateHolder) remembered;
        kotlinx.coroutines.flow.FlowCollector collector = (value, continuation) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        ArgListsKt.launchedEffect((scope, continuation) -> flow.collect(collector,
                (kotlin.coroutines.Continuation) continuation), composer, flow);
        return state;
    }

    /** stringResource(id) under the name the overlay calls it. */
    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /** stringResource(id, formatArgs) under the name the overlay calls it. */
    public static String format(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    /** stringResource(id) as ComposeContentRenderer names it. */
    public static String V(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /** Kotlin's a to b (a Pair) as ContentLambda2 names it. */
    public static kotlin.Pair E(Object first, Object second) {
        return new kotlin.Pair(first, second);
    }

    /** stringResource(id, formatArgs) as the settings page's redeem label names it. */
    public static String formatted(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }
}
