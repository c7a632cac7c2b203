/*
 * Dispatches view attach and detach callbacks by a one-byte kind to one of three jobs. Kind 0
 * keeps a composer's configuration listener registered on the application context only while the
 * view is attached. Kind 1 disposes a compose host on detach unless some ancestor is marked as a
 * pooling container. Any other kind waits for a single detach, then unhooks itself and resumes a
 * suspended waiter with null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.xingyuan.xingmucast.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Picks the branch in both callbacks; only kind 0 does anything on attach, and any value other
     * than 0 or 1 takes the default detach branch.
     */
    public final byte kind;
    /**
     * Cast to a different type per kind, so it must match the kind given to the constructor or the
     * callback throws ClassCastException.
     */
    public final Object target;

    public AttachStateListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    private final void handleAttach(View view) {
    }

    private final void handleDetach(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                AttachedViewComposer attachedViewComposer = (AttachedViewComposer) target;
                Context context = view.getContext();
                // The shared attached flag makes repeated attach calls register the callbacks only
                // once; detach clears it, so registration and unregistration stay paired.
                if (!attachedViewComposer.attached) {
                    context.getApplicationContext().registerComponentCallbacks(attachedViewComposer.configListener);
                    attachedViewComposer.attached = true;
                }
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
                AttachedViewComposer attachedViewComposer = (AttachedViewComposer) target;
                Context context = view.getContext();
                if (attachedViewComposer.attached) {
                    context.getApplicationContext().unregisterComponentCallbacks(attachedViewComposer.configListener);
                    attachedViewComposer.attached = false;
                }
                break;
            case 1:
                ComposeHostView disposableHolder = (ComposeHostView) target;
                // Walks the ancestors; if any ancestor View has a pooling-container tag of Boolean
                // true, the method returns early and disposal is skipped. A missing or non-Boolean
                // tag counts as false.
                Iterator it = DirectionResolver.parentChain(disposableHolder).iterator();
                while (it.hasNext()) {
                    ViewParent viewParent = (ViewParent) it.next();
                    if (viewParent instanceof View) {
                        View parentView = (View) viewParent;
                        Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                        boolean z = false;
                        if (!(tag instanceof Boolean)) {
                            tag = null;
                        }
                        Boolean bool = (Boolean) tag;
                        if (bool != null) {
                            z = bool.booleanValue();
                        }
                        if (!z) {
                            continue;
                        } else {
                            return;
                        }
                    }
                }
                // Reached only when no ancestor is a pooling container, including when the parent
                // chain is empty.
                disposableHolder.dispose();
                break;
            default:
                // Removing itself before resuming makes this a one-shot listener, so the waiter is
                // resumed at most once per registration.
                view.removeOnAttachStateChangeListener(this);
                ((SuspendState) target).resume(null);
                break;
        }
    }
}
