/*
 * Holds one value whose type is fixed by the kind byte and the constructor that set it, and
 * exposes methods for several unrelated uses that each cast value to the type they need. The
 * float-animation methods expect a VectorizedFloatSpec, accept and dropHeartbeatOffer an
 * UpdateController, runAndWatch a subscription manager, the keyboard methods a View, setRegion a
 * Region and get a FloatAnimation. A method called on a holder of another type throws
 * ClassCastException at its cast.
 */
package unnamed;

import android.graphics.Region;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TypedHolder implements Bufferable, AnimationSpec2 {
    public final byte kind;
    public Object value;

    @Override
    public boolean isInfinite() {
        return false;
    }

    /**
     * The AnimationSpec2 methods here all forward to the VectorizedFloatSpec built by the (float,
     * float, AnimationConfig) constructor.
     */
    @Override
    public long getDurationNanos(AnimationConfig config, AnimationConfig config2, AnimationConfig config3) {
        return ((VectorizedFloatSpec) value).sizeOf(config, config2, config3);
    }

    /**
     * The offer is recorded and the state persisted inside the controller's lock, with the clock
     * read once as the offer time. heartbeatOffer is replaced only when recordOffer returns
     * non-null.
     */
    public void accept(UpdateHeartbeat bufferOperation) {
        UpdateController updateController = (UpdateController) value;
        synchronized (updateController) {
            if (updateController.recordOffer(bufferOperation, ((Number) updateController.clock.invoke()).longValue()) != null) {
                updateController.heartbeatOffer = bufferOperation;
            }
            updateController.persistState();
        }
        // A null version code ends the call after recording.
        Integer offerOutcome = updateController.versionCodeOf(bufferOperation);
        if (offerOutcome != null) {
            final int incomingCode = offerOutcome.intValue();
            try {
                synchronized (updateController) {
                    PendingUpdate pending = ((PendingUpdateSource) updateController.state.getValue()).current();
                    if (pending == null) {
                        return;
                    }
                    // Example: a pending 42 with an incoming 40 withdraws the pending update,
                    // while an incoming 42 or higher keeps it.
                    int pendingCode = pending.versionCode;
                    if (pendingCode <= incomingCode) {
                        return;
                    }
                    // The pending update is newer than what the heartbeat offers now, so it was rolled back.
                    updateController.logger.invoke("UPDATE the heartbeat now offers versionCode " + incomingCode
                            + ", older than the pending " + pendingCode);
                    updateController.withdrawPending();
                }
                // recheck runs after the lock is released and only when something was withdrawn,
                // since the early returns skip it.
                updateController.recheck();
            } catch (RuntimeException e) {
                Log.w("UpdateController", "withdrawing a rolled-back pending update threw", e);
            }
        }
    }

    public void hideKeyboard() {
        View view = (View) value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * heartbeatOffer is cleared and persisted only if set, but withdrawPending runs every time,
     * all under the controller's lock.
     */
    public void dropHeartbeatOffer() {
        UpdateController updateController = (UpdateController) value;
        try {
            synchronized (updateController) {
                if (updateController.heartbeatOffer != null) {
                    updateController.logger.invoke("UPDATE the server has no update descriptor any more: dropping the one the heartbeat delivered");
                    updateController.heartbeatOffer = null;
                    updateController.persistState();
                }
                updateController.withdrawPending();
            }
        } catch (RuntimeException e) {
            Log.w("UpdateController", "withdrawing the heartbeat's update descriptor threw", e);
        }
    }

    /**
     * A channel-specific manager facing an owner other than its channel is first promoted: its
     * subscribers are copied under the old channel into a SubscriptionBuilder, which then replaces
     * value. The block then runs inside a nested snapshot whose read observer comes from the
     * active manager.
     */
    public Object runAndWatch(Owner owner, ZeroArgFunction zeroArgFunction) {
        if ((ScopeSubscriptions) value == null) {
            Precondition.fail("Called runAndWatch on a manager that has been disposed of");
        }
        ScopeSubscriptions subscriptionManager = (ScopeSubscriptions) value;
        if (subscriptionManager instanceof ChannelSubscriptions) {
            ChannelSubscriptions channelSubscriptions = (ChannelSubscriptions) subscriptionManager;
            ChannelKey channel = channelSubscriptions.channel;
            if (channel != null && !channel.equals(owner)) {
                SubscriptionBuilder subscriptionBuilder = new SubscriptionBuilder();
                ChannelKey primaryChannel = channelSubscriptions.channel;
                if (primaryChannel == null) {
                    Precondition.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ScatterSlots snapshotBuffer = channelSubscriptions.values;
                if (snapshotBuffer == null) {
                    Object subscriber = channelSubscriptions.single;
                    subscriber.getClass();
                    subscriptionBuilder.add(primaryChannel, subscriber);
                } else {
                    Object[] values = snapshotBuffer.values;
                    long[] metadata = snapshotBuffer.metadata;
                    // Example: metadata of length 3 gives slotCount 1. Group 0 scans 8 slots
                    // (values 0 to 7), and group 1, the last, scans 7 (values 8 to 14), after
                    // which the loop stops.
                    int slotCount = metadata.length - 2;
                    if (slotCount >= 0) {
                        int slotIndex = 0;
                        // Each metadata word describes eight slots; a byte below 0x80 marks an occupied slot.
                        while (true) {
                            long currentSlot = metadata[slotIndex];
                            // Groups for which the masked expression equals the constant are
                            // skipped without reading their slots.
                            if ((~currentSlot << 7 & currentSlot & 0x8080808080808080L) != -9187201950435737472L) {
                                int subSlotCount = 8 - (~(slotIndex - slotCount) >>> 31);
                                for (int i = 0; i < subSlotCount; i++) {
                                    if ((0xffL & currentSlot) < 128L) {
                                        subscriptionBuilder.add(primaryChannel, values[(slotIndex << 3) + i]);
                                    }
                                    currentSlot >>= 8;
                                }
                                if (subSlotCount != 8) {
                                    break;
                                }
                            }
                            if (slotIndex == slotCount) {
                                break;
                            }
                            slotIndex++;
                        }
                    }
                }
                subscriptionBuilder.complete();
                // The old manager is released only after every subscriber has been copied into the
                // builder.
                channelSubscriptions.release();
                value = subscriptionBuilder;
            }
        }
        ScopeSubscriptions activeManager = (ScopeSubscriptions) value;
        OneArgFunction readObserver = activeManager.readObserverFor(owner);
        // previous is restored before the snapshot is closed, and both happen even if the block
        // throws; complete is reached only when the block returns normally.
        SnapshotScope snapshot = SnapshotRegistry.current().takeNestedSnapshot(readObserver);
        activeManager.begin(owner);
        Object result;
        try {
            LayoutNode3 previous = snapshot.enter();
            try {
                result = zeroArgFunction.invoke();
            } finally {
                SnapshotScope.restore(previous);
            }
        } finally {
            snapshot.close();
        }
        activeManager.complete();
        return result;
    }

    public void setRegion(RectValues values) {
        ((Region) value).set(values.left, values.top, values.right, values.bottom);
    }

    @Override
    public FloatAnimation get(int index) {
        // index is not used; kind 11 holders cast to SpringFloatAnimation, every other kind to
        // FloatAnimation.
        switch (kind) {
            case 11:
                return (SpringFloatAnimation) value;
            default:
                return (FloatAnimation) value;
        }
    }

    public void showKeyboard() {
        View view = (View) value;
        if (view != null) {
            View target;
            // A view that is neither in edit mode nor a text editor uses whatever holds focus in
            // its window; otherwise the view itself takes focus.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                target = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                target = view;
            }
            // Falls back to the content view when nothing is focused, and posts the task only to a
            // target whose window has focus.
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            if (target != null && target.hasWindowFocus()) {
                target.post(new ViewTask(target, (byte) 20));
            }
        }
    }

    @Override
    public AnimationConfig getValueFromNanos(long j, AnimationConfig config, AnimationConfig config2, AnimationConfig config3) {
        return ((VectorizedFloatSpec) value).valueAt(j, config, config2, config3);
    }

    @Override
    public AnimationConfig getVelocityFromNanos(long j, AnimationConfig config, AnimationConfig config2, AnimationConfig config3) {
        return ((VectorizedFloatSpec) value).velocityAt(j, config, config2, config3);
    }

    @Override
    public AnimationConfig getEndVelocity(AnimationConfig config, AnimationConfig config2, AnimationConfig config3) {
        return ((VectorizedFloatSpec) value).endVelocity(config, config2, config3);
    }

    public TypedHolder(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    public TypedHolder(float f, float f2, AnimationConfig animationConfig) {
        this.kind = (byte) 13;
        int[] table = PrecomputedInts.VALUES;
        // Example: no config with f 1.0 and f2 1500.0 reuses DefaultFloatSpec.INSTANCE. A config
        // gives a ViewStructureCompat. Any other pair without a config gives a kind 11 holder with
        // its own SpringFloatAnimation.
        Bufferable spec = animationConfig == null && f == 1.0f && f2 == 1500.0f ? DefaultFloatSpec.INSTANCE : animationConfig != null ? new ViewStructureCompat(f, f2, animationConfig) : new TypedHolder(f, f2);
        this.value = new VectorizedFloatSpec(spec);
    }

    public TypedHolder(WeakTarget target) {
        this.kind = (byte) 14;
        this.value = new WeakReference<>(target);
    }

    public TypedHolder(byte kind) {
        this.kind = kind;
        // Kind 3 holds a Region for setRegion; any other kind holds an empty LinkedHashSet.
        switch (kind) {
            case 3:
                this.value = new Region();
                break;
            default:
                this.value = new LinkedHashSet();
                break;
        }
    }

    public TypedHolder(Density3 medium) {
        this.kind = (byte) 8;
        this.value = new DensityHolder(DefaultScale.DEFAULT, medium);
    }

    public TypedHolder(View view) {
        this.kind = (byte) 7;
        // From API 30 the view goes into a KindHolder; below that it goes into a kind 6
        // TypedHolder wrapping the same view.
        if (Build.VERSION.SDK_INT >= 30) {
            KindHolder holder = new KindHolder(view, (byte) 6);
            holder.view = view;
            this.value = holder;
        } else {
            this.value = new TypedHolder(view, (byte) 6);
        }
    }

    public TypedHolder(byte kind, boolean flag) {
        this.kind = kind;
    }

    public TypedHolder(WorkerThreadFactory threadFactory) {
        this.kind = (byte) 9;
        // The pool has no core threads, an unbounded maximum and a SynchronousQueue, so each task
        // goes straight to an idle thread or a new one, and idle threads end after 60 seconds.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public TypedHolder(float f, float f2) {
        this.kind = (byte) 11;
        this.value = new SpringFloatAnimation(f, f2);
    }

    /**
     * Null input gives an empty LongList; otherwise a copy of the array is appended to a new list
     * sized to fit it.
     */
    public TypedHolder(long[] jArr) {
        this.kind = (byte) 5;
        LongList longList;
        if (jArr != null) {
            long[] elements = Arrays.copyOf(jArr, jArr.length);
            longList = new LongList(elements.length);
            int insertAt = longList.size;
            if (insertAt < 0) {
                AppUtils.reportInvalid("");
                throw null;
            }
            if (elements.length != 0) {
                int required = elements.length + insertAt;
                long[] content = longList.content;
                if (content.length < required) {
                    // Growth takes the larger of the needed size and one and a half times the
                    // current capacity.
                    content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    longList.content = content;
                }
                int currentSize = longList.size;
                // Shift the existing tail to make room for the inserted elements.
                if (insertAt != currentSize) {
                    ArrayCopyUtils.copyInto(content, content, elements.length + insertAt, insertAt, currentSize);
                }
                // Example: 4 elements into a fresh list of capacity 4 need no growth and skip the
                // shift, since insertAt equals size. They land at indexes 0 to 3, and size becomes
                // 4.
                ArrayCopyUtils.copyInto(elements, content, insertAt, 0, elements.length);
                longList.size += elements.length;
            }
        } else {
            longList = new LongList();
        }
        this.value = longList;
    }
}
