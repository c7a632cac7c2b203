/*
 * Packs eight one-argument callbacks into one class. The byte kind picks a branch in invoke, and
 * arg1 and arg2 carry that branch's captured objects, cast to whatever the branch expects. Kinds
 * 0, 1 and 4 are cleanup handlers that take a Throwable, ignore it and return Unit. They close a
 * connection pool, remove a frame callback and remove a list entry. Kinds 2, 3, 6 and the default
 * branch handle key events and return whether the event was consumed, and kind 5 maps a list index
 * through a selector.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class KeyEventLambda implements QrConfig {
    /**
     * Selects the branch in invoke: values 0 to 6 each have a case, and every other value falls to
     * the default confirm-key handler.
     */
    public final byte kind;
    public final Object arg1;
    public final Object arg2;

    public KeyEventLambda(Object arg1, Object arg2, byte id) {
        this.kind = id;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    // Key event types as returned by ComposeUtils2.toKeyEventType: 1 = key up, 2 = key down.
    @Override
    public final Object invoke(Object p1) {
        byte idk = this.kind;

        switch (idk) {
        case 0:
            Throwable throwable = (Throwable)p1;
            ConnectionPool pool = (ConnectionPool)this.arg1;
            // Marking the pool closed and sweeping its holders happen under pool.lock, so any code
            // that also locks it sees either the open pool or the fully emptied one.
            synchronized (pool.lock) {
                pool.closed = true;
                Object[] objects = pool.holders.items;
                int length = pool.holders.size;

                for (int idx = 0; idx < length; idx++) {
                    Connection connection = null;
                    // Holders are held through weak references. A collected holder, or one with no
                    // connection, is skipped; otherwise the connection is closed and detached from
                    // its holder.
                    ConnectionHolder holder = (ConnectionHolder) ((WeakRef)objects[idx]).get();
                    if (holder != null && (connection = holder.connection) != null) {
                        connection.closeConnection();
                        holder.connection = null;
                    }
                }

                pool.holders.clear();
            }

            // After the pool is emptied, the state's handle drops its reference and releases its
            // owner; this part runs outside the pool lock.
            ReferenceHolder value = ((ConnectionState)this.arg2).handle;
            value.reference.set(null);
            value.owner.release();
            return Unit.INSTANCE;
        case 1:
            // Removes the captured frame listener from the holder's choreographer; the throwable
            // is not used.
            Throwable throwable2 = (Throwable)p1;
            ((Choreographer)((FrameHolder)this.arg1).choreographer).removeFrameCallback((FrameListener)this.arg2);
            return Unit.INSTANCE;
        case 2:
            KeyEvent e = ((KeyEventHolder)p1).event;
            boolean dismissed = true;
            // Consumes only a back-key release while the selection holder is in Selection mode,
            // cancelling the click callback. Any other event, including the back-key press itself,
            // returns false.
            if (((SelectionHolder)this.arg1).getMode() == SelectionMode.Selection && e.getKeyCode() == KeyEvent.KEYCODE_BACK && ComposeUtils2.toKeyEventType(e) == 1) {
                ((ClickCallback)this.arg2).cancel(null);
            } else {
                dismissed = false;
            }
            return dismissed;
        case 3:
            KeyEvent e2 = ((KeyEventHolder)p1).event;
            long key = KeyMapper.toKey(e2.getKeyCode());
            boolean pageKeyHandled = true;
            // Page up and down act only on key down, launching a coroutine that moves the pager by
            // 1 for page down or -1 for page up. Home and End, and page keys on key up, are
            // reported as handled but trigger nothing here.
            if (!KeyTypes.matches(key, KeyTypes.PAGE_UP) && !KeyTypes.matches(key, KeyTypes.PAGE_DOWN)) {
                if (!KeyTypes.matches(key, KeyTypes.MOVE_HOME) && !KeyTypes.matches(key, KeyTypes.MOVE_END)) {
                    pageKeyHandled = false;
                }
            } else if (ComposeUtils2.toKeyEventType(e2) == 2) {
                int page = KeyTypes.matches(KeyMapper.toKey(e2.getKeyCode()), KeyTypes.PAGE_DOWN) ? 1 : -1;
                LaunchHelper.launch((CoroutineScope)this.arg1, null, new PageSnapCoroutine((PagerController)this.arg2, page, null, (byte)0), 3);
            }
            return pageKeyHandled ? Boolean.TRUE : Boolean.FALSE;
        case 4:
            Throwable throwable3 = (Throwable)p1;
            ListHolder holder = (ListHolder)this.arg1;
            Object lock = holder.lock;
            Entry entry = (Entry)this.arg2;
            // The entry is removed under the holder's lock, so the removal does not interleave
            // with other code holding the same lock.
            synchronized (lock) {
                ((ArrayList)holder.entries).remove(entry);
            }
            return Unit.INSTANCE;
        case 5:
            // p1 is an index into the captured list; an out-of-range index throws from List.get
            // before the selector runs.
            int idx = ((Number)p1).intValue();
            return ((Selector)this.arg1).invoke(((List)this.arg2).get(idx));
        case 6:
            KeyEvent e3 = ((KeyEventHolder)p1).event;
            FocusController focusManager = (FocusController)this.arg1;
            InputDevice device = e3.getDevice();
            boolean handled = false;
            // Acts only for a device that supports source 513 and is either non-virtual or sends
            // events with source 33554433. The event must be a key down whose source is not 257.
            if (device != null && device.supportsSource(513)) {
                if (!device.isVirtual() || e3.getSource() == 33554433) {
                    if (ComposeUtils2.toKeyEventType(e3) == 2 && e3.getSource() != 257) {
                        // Key codes 19 to 22 each call moveFocus with a different direction value
                        // and return its result. Code 23 runs the captured scope's action when a
                        // scope exists, and counts as handled even when it is null.
                        if (KeyEventChecks.isKey(19, e3)) handled = ((FocusOwner)focusManager).moveFocus(5, true);
                        else if (KeyEventChecks.isKey(20, e3)) handled = ((FocusOwner)focusManager).moveFocus(6, true);
                        else if (KeyEventChecks.isKey(21, e3)) handled = ((FocusOwner)focusManager).moveFocus(3, true);
                        else if (KeyEventChecks.isKey(22, e3)) handled = ((FocusOwner)focusManager).moveFocus(4, true);
                        else if (KeyEventChecks.isKey(23, e3)) {
                            Scope scope = ((SelectionHolder)this.arg2).scope;
                            if (scope != null) {
                                ((Action) scope).perform();
                            }
                            handled = true;
                        }
                    }
                }
            }

            return handled ? Boolean.TRUE : Boolean.FALSE;
        default:
            // Confirm key only: key down sets pressed, and key up runs the stored callback only
            // when state.getAndSet(false) returns true. Any confirm event returns true, and other
            // keys return false.
            KeyEvent e4 = ((KeyEventHolder)p1).event;
            Toggle state = (Toggle)this.arg1;
            long pressedKey = KeyMapper.toKey(e4.getKeyCode());
            if (!KeyTypes.matches(pressedKey, KeyTypes.CONFIRM)) {
                return Boolean.FALSE;
            }

            int type = ComposeUtils2.toKeyEventType(e4);
            if (type == 2) state.pressed = true;
            else if (type == 1 && state.getAndSet(false)) {
                ((ZeroArgFunction)((StateValue)this.arg2).getValue()).invoke();
            }
            return Boolean.TRUE;
        }
    }
}
