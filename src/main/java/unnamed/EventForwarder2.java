/*
 * Relays load, format and DRM events from a child media source to a parent EventDispatcher after
 * translating their coordinates. toWindowPair shifts the window index by the source's offset and
 * rewrites the period id to a uid that also names this source. It returns null when the period
 * isn't one of the source's known periods, and in that case the event is dropped. Surviving events
 * are wrapped in task objects and posted to the dispatcher's Handler, so listeners run on that
 * handler's thread and not the caller's.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class EventForwarder2
        implements MediaSourceEventListener, DrmEventListener {
    public final EventDispatcher eventDispatcher;
    public final MediaSourceInfo mediaSourceInfo;

    public EventForwarder2(
            EventDispatcher eventDispatcher, MediaSourceInfo mediaSourceInfo) {
        this.eventDispatcher = eventDispatcher;
        this.mediaSourceInfo = mediaSourceInfo;
    }

    // Maps a child window index and period id into the parent's coordinates; null if the period is unknown
    public final Pair toWindowPair(
            int windowIndex, MediaPeriodId mediaPeriodId) {
        // A null period id stays null and is still forwarded, which covers window-level events
        // that carry no period.
        MediaPeriodId childMediaPeriodId = null;
        if (mediaPeriodId != null) {
            // Linear scan of mediaSourceInfo.periods. The first period with the same
            // windowSequence decides the match.
            for (int i = 0; i < mediaSourceInfo.periods.size(); i++) {
                MediaPeriodId periodId = (MediaPeriodId) mediaSourceInfo.periods.get(i);
                if (periodId.windowSequence == mediaPeriodId.windowSequence) {
                    int value = PeriodConstants.VALUE;
                    // The new period uid is a Pair of this source's uid and the child's own period
                    // uid.
                    childMediaPeriodId = mediaPeriodId.withPeriodUid(Pair.create(mediaSourceInfo.uid, mediaPeriodId.periodUid));
                    break;
                }
            }
            if (childMediaPeriodId == null) {
                return null;
            }
        }
        // Example: child window 2 with mediaSourceInfo.windowIndex 5 is reported as window 7.
        return Pair.create(windowIndex + this.mediaSourceInfo.windowIndex, childMediaPeriodId);
    }

    @Override
    public final void onDownstreamFormatChanged(
            int windowIndex, MediaPeriodId mediaPeriodId, j22 loadEventInfo, MediaLoadInfo mediaLoadInfo, int trackType) {
        Pair<Integer, MediaPeriodId> windowAndMediaPeriodId = toWindowPair(windowIndex, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            EventDispatcher eventDispatcher = this.eventDispatcher;
            // trackType is passed through unchanged with the load and media info.
            eventDispatcher.handler.post(new DownstreamTask(this, windowAndMediaPeriodId, loadEventInfo, mediaLoadInfo, trackType));
        }
    }

    @Override
    public final void onDrmSessionAcquired(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadInfo mediaLoadInfo) {
        Pair<Integer, MediaPeriodId> periodId = toWindowPair(windowIndex, mediaPeriodId);
        if (periodId != null) {
            EventDispatcher eventDispatcher = this.eventDispatcher;
            // MediaEventTask takes 0 for an acquired DRM session and 1 for a released one.
            eventDispatcher.handler.post(new MediaEventTask(this, periodId, mediaLoadInfo, (byte) 0));
        }

    }

    @Override
    public final void onDrmSessionReleased(int i, MediaPeriodId mediaPeriodId, MediaLoadInfo mediaLoadInfo) {
        Pair<Integer, MediaPeriodId> windowAndMediaPeriodId = toWindowPair(i, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            EventDispatcher eventDispatcher = this.eventDispatcher;
            eventDispatcher.handler.post(new MediaEventTask(this, windowAndMediaPeriodId, mediaLoadInfo, (byte) 1));
        }
    }

    @Override
    public final void onLoadCompleted(
            int windowIndex, MediaPeriodId mediaPeriodId,
            j22 loadEventInfo, MediaLoadInfo mediaLoadInfo) {
        Pair<Integer, MediaPeriodId> windowAndPeriodId =
                toWindowPair(windowIndex, mediaPeriodId);
        if (windowAndPeriodId != null) {
            EventDispatcher eventDispatcher = this.eventDispatcher;
            // LoadEventTask takes 0 for completed loads and 1 for started ones.
            eventDispatcher.handler.post(new LoadEventTask(this, windowAndPeriodId, loadEventInfo, mediaLoadInfo, (byte) 0));
        }
    }

    @Override
    public final void onLoadError(int i, MediaPeriodId mediaPeriodId, j22 loadEventInfo, MediaLoadInfo mediaLoadInfo, IOException error, boolean wasCanceled) {
        Pair<Integer, MediaPeriodId> windowAndMediaPeriodId = toWindowPair(i, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            EventDispatcher eventDispatcher = this.eventDispatcher;
            // The IOException and the wasCanceled flag are forwarded as received.
            eventDispatcher.handler.post(new LoadErrorTask(this, windowAndMediaPeriodId, loadEventInfo, mediaLoadInfo, error, wasCanceled));
        }

    }

    @Override
    public final void onLoadStarted(
            int windowIndex, MediaPeriodId mediaPeriodId, j22 loadEventInfo, MediaLoadInfo mediaLoadInfo) {
        Pair<Integer, MediaPeriodId> windowAndMediaPeriodId =
                toWindowPair(windowIndex, mediaPeriodId);
        if (windowAndMediaPeriodId != null) {
            EventDispatcher eventDispatcher = this.eventDispatcher;
            eventDispatcher.handler.post(new LoadEventTask(this, windowAndMediaPeriodId, loadEventInfo, mediaLoadInfo, (byte) 1));
        }
    }

}
