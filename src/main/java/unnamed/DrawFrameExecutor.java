/*
 * Runs submitted tasks when the activity's decor view next draws, through a draw listener on its
 * view tree. execute stores the task and forces a redraw, and onDraw runs it. The listener is
 * removed by a posted run once the activity's view state reports ready, or once ten seconds have
 * passed since construction with nothing pending. The listening flag ties these steps together:
 * addDrawListener registers only while it is false, and onDraw clears it before removal is posted.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import java.util.concurrent.Executor;

public final class DrawFrameExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final ComponentActivity activity;
    public boolean listening;
    public final long deadlineMillis;
    public Runnable pendingTask;

    public DrawFrameExecutor(ComponentActivity activity) {
        super();
        this.activity = activity;
        this.deadlineMillis = SystemClock.uptimeMillis() + 10_000L;
    }

    public final void addDrawListener(View view) {
        if(!this.listening) {
            this.listening = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override  // java.util.concurrent.Executor
    public final void execute(Runnable task) {
        task.getClass();
        // Only one task is held, so a second execute before the next draw replaces the first.
        this.pendingTask = task;
        View vie = this.activity.getWindow().getDecorView();
        vie.getClass();
        if(this.listening) {
            if(ArgListsKt.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                vie.invalidate();
            }
            else {
                vie.postInvalidate();
            }

            return;
        }

        // With no active listener, the redraw request goes to a PendingDrawAction posted for the
        // next animation frame.
        vie.postOnAnimation(new PendingDrawAction(this, ((byte)6)));
    }

    @Override  // android.view.ViewTreeObserver$OnDrawListener
    public final void onDraw() {
        Runnable task = this.pendingTask;
        if(task != null) {
            task.run();
            this.pendingTask = null;
            ViewState state = (ViewState)this.activity.stateHolder.getValue();
            boolean ready;
            synchronized(state.lock) {
                ready = state.ready;
            }
            if(ready) {
                this.listening = false;
                // Removal is posted rather than done here because ViewTreeObserver rejects
                // removing an OnDrawListener while it is dispatching onDraw.
                this.activity.getWindow().getDecorView().post(this);
            }
        }
        else if(SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.listening = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
