/*
 * Tests recomposition, effect lifetime and composition-local lookup by composing lambdas into a
 * ComposeHostView attached to an activity. After each state write the main looper is idled so that
 * queued recompositions and effect launches run before any assertion. Composables append to the
 * shared log list in the order they run, and each test asserts on that sequence. The reader helper
 * follows the restartable pattern: it computes dirty bits, runs or skips its body, remembers a
 * slot value, and registers a restart block that recomposes it alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The composition rules the screens rest on, run inside a ComposeHostView on Robolectric's main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeRuntimeTest {
    /**
     * JUnit builds a new instance for each test, so each test starts from an empty log.
     */
    private final List<Object> log = new ArrayList<>();

    private ComposeHostView host(TwoArgFunction content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        // Setting the host as the activity's content attaches it to a window; the effect test
        // relies on this when it later detaches the host to end the composition.
        activity.setContentView(host);
        host.setContent(new ComposableBlock(-1, true, content));
        return host;
    }

    private static void idle() {
        // Recompositions and effect launches are posted to the main looper, so every state write
        // is followed by idle to run them before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A reader composable written the way the decompiled ones are: restart group, skip check, remember, state read. */
    private void reader(MutableStateHolder state, Composer composer, int changed) {
        composer.startRestartGroup(7);
        // composer.changed(state) adds 4 when the argument differs from the last composition and 2
        // when it is the same. (dirty & 3) != 2 is therefore false only for an unchanged argument
        // with no low caller bits, the case where the body may be skipped. The low bit, set by the
        // restart block below, is passed separately as the first argument.
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot that was never written, so a new object is stored only on first
            // composition and every later pass logs that same instance, which assertSame checks.
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new Object();
                composer.updateRememberedValue(remembered);
            }
            log.add(remembered);
            log.add(state.getValue());
        } else {
            // Skipping jumps past the group's stored slots, so the remembered value is kept
            // without running the body.
            composer.skipToGroupEnd();
        }
        // A non-null scope comes back when the group can be restarted. Its block recomposes reader
        // alone with changed | 1, so a state write reruns this function without rerunning the
        // parent lambda, as parentRuns shows.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ignored) -> {
                reader(state, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    @Test
    public void stateWriteRecomposesOnlyItsReaderAndRememberedValueSurvives() {
        MutableStateHolder state = StateFactory.mutableStateOf("a");
        int[] parentRuns = {0};
        host((c, changed) -> {
            Composer composer = (Composer) c;
            parentRuns[0]++;
            // The first commit's empty composable lambda composes beside the reader.
            ArgListsKt.composableLambda(11, RecomposeScopeLambda.ZERO, composer).invoke(composer, 0);
            reader(state, composer, 0);
            return Unit.INSTANCE;
        });
        // log[0] is the remembered object and log[1] is the state value read on first composition.
        assertEquals("a", log.get(1));
        Object remembered = log.get(0);

        state.setValue("b");
        idle();
        // One recomposition of reader adds two entries, 2 + 2 = 4, while the parent still ran only
        // once.
        assertEquals(4, log.size());
        assertSame(remembered, log.get(2));
        assertEquals("b", log.get(3));
        assertEquals(1, parentRuns[0]);

        // Writing an equal value schedules no recomposition, so no entries are added.
        state.setValue("b");
        idle();
        assertEquals(4, log.size());
    }

    @Test
    public void effectIsCancelledAndRelaunchedWhenItsKeyChanges() {
        MutableStateHolder key = StateFactory.mutableStateOf(1);
        ComposeHostView host = host((c, changed) -> {
            Composer composer = (Composer) c;
            Object current = key.getValue();
            // Each effect logs its start, hooks its coroutine job's completion to log a stop, then
            // suspends until cancelled. current is captured per composition, so each stop names
            // the key its effect started with.
            TwoArgFunction effect = (scope, continuation) -> {
                log.add("start " + current);
                JobKt.getJob(((CoroutineScope) scope).getCoroutineContext()).invokeOnCompletion(cause -> {
                    log.add("stop " + current);
                    return Unit.INSTANCE;
                });
                return DelayKt.awaitCancellation((Continuation) continuation);
            };
            // Passing current as the key ties the effect's lifetime to it: a new key cancels the
            // running effect and launches another, which logs stop 1 before start 2.
            ArgListsKt.launchedEffect(effect, composer, current);
            return Unit.INSTANCE;
        });
        // The effect launches only after composition, so nothing is logged until the looper is
        // idled.
        idle();
        assertEquals(List.of("start 1"), log);

        key.setValue(2);
        idle();
        assertEquals(List.of("start 1", "stop 1", "start 2"), log);

        ((ViewGroup) host.getParent()).removeView(host);
        idle();
        assertEquals("stop 2", log.get(3));
    }

    @Test
    public void compositionLocalResolvesToProvidedValueElseDefault() {
        LocalKey local = new LocalKey(() -> "default", (byte) 1);
        MutableStateHolder provided = StateFactory.mutableStateOf("one");
        host((c, changed) -> {
            Composer composer = (Composer) c;
            // Nothing above this point provides local, so its default factory's value is read.
            log.add(composer.consume(local));
            // Inside provide, consume sees the provided value; reading provided.getValue() here
            // also makes the root lambda a reader of that state.
            CompositionProviders.provide(local.provides(provided.getValue()), (inner, innerChanged) -> {
                log.add(((Composer) inner).consume(local));
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("default", "one"), log);

        // Because the root lambda read the state, the write reruns the whole content: the outer
        // consume logs default again and the inner one logs the new value, two.
        provided.setValue("two");
        idle();
        assertEquals(List.of("default", "one", "default", "two"), log);
    }
}
