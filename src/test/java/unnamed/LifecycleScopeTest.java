/*
 * Robolectric tests that drive a ComponentActivity through its lifecycle with an
 * ActivityController and check what the project's lifecycle helpers do at each step. One test
 * records events with a LifecycleEventListener. Another launches a never-ending coroutine in the
 * activity's scope and checks that only destroy ends it. The last fetches a Model through
 * LazyViewModel before and after a rotation. launchForever is the shared probe: its job only ends
 * when cancelled, so isActive and isCancelled show exactly when a scope was torn down.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Configuration;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Lifecycle-driven work: events in order, coroutines cancelled on destroy, ViewModels kept across recreation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LifecycleScopeTest {

    /**
     * Has no state of its own; the third test uses only its identity and the scope that Scopes.of
     * gives for it.
     */
    public static class Model extends AndroidViewModel {
        public Model(Application application) {
            super(application);
        }
    }

    /**
     * The coroutine suspends in awaitCancellation and so never completes by itself; cancelling the
     * scope or the job is the only way it ends.
     */
    private static Job launchForever(CoroutineScope scope) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> DelayKt.awaitCancellation(continuation));
    }

    @Test
    public void observersSeeEachEventInOrderAndLateObserversCatchUp() {
        // setup() has already run create, start and resume before the observer is added below.
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        List<LifecycleEvent> seen = new ArrayList<>();
        LifecycleEventListener listener = (owner, event) -> seen.add(event);
        // Added while the activity is already resumed, the listener is still handed the three
        // events it missed, in lifecycle order.
        controller.get().getLifecycle().addObserver(listener);
        assertEquals(Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), seen);

        // Cleared so the next assertion sees only the teardown events.
        seen.clear();
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP, LifecycleEvent.ON_DESTROY), seen);
    }

    @Test
    public void destroyingTheActivityCancelsItsCoroutines() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        CoroutineScope scope = LifecycleSupport.coroutineScope(controller.get());
        // A second call for the same activity returns the same scope object, so work launched from
        // different callers shares one job.
        assertSame(scope, LifecycleSupport.coroutineScope(controller.get()));
        Job work = launchForever(scope);
        assertTrue(work.isActive());

        // Pause and stop leave the job running; cancellation waits for destroy.
        controller.pause().stop();
        assertTrue(work.isActive());
        controller.destroy();
        assertTrue(work.isCancelled());
        // The scope's own Job has ended as well as the child launched into it.
        assertFalse(JobKt.getJob(scope.getCoroutineContext()).isActive());
    }

    @Test
    public void viewModelSurvivesRecreationAndIsClearedOnFinish() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        LazyViewModel<Model> lazy = new LazyViewModel<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Model.class),
                new ViewModelProducer(controller.get(), (byte) 1), new ViewModelProducer(controller.get(), (byte) 0),
                new ViewModelProducer(controller.get(), (byte) 2));
        Model model = lazy.getValue();
        Job work = launchForever(Scopes.of(model));

        // Copies the current configuration and changes only the orientation, so
        // configurationChange recreates the activity.
        Configuration rotated = new Configuration(controller.get().getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(rotated);
        LazyViewModel<Model> again = new LazyViewModel<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Model.class),
                new ViewModelProducer(controller.get(), (byte) 1), new ViewModelProducer(controller.get(), (byte) 0),
                new ViewModelProducer(controller.get(), (byte) 2));
        // controller.get() now returns the recreated activity, yet the lookup yields the same
        // Model, and its coroutine is still running.
        assertSame(model, again.getValue());
        assertTrue(work.isActive());

        // A real destroy, not a configuration change, clears the model, and that cancels its
        // scope.
        controller.pause().stop().destroy();
        assertTrue(work.isCancelled());
    }
}
