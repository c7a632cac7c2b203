/*
 * Clips a wrapped source's timeline to a configured start and end, and keeps every ClippedPeriod
 * it hands out in step with those bounds. The bounds exist in two forms: the configuration holds
 * them relative to the child window's default position, and periodStartUs/periodEndUs hold them as
 * absolute child-period positions. updateTimeline and onSourceInfoRefreshed convert between the
 * two when the child timeline or the configuration changes, and push the absolute bounds into the
 * live periods. A new ClippingTimeline is then published, or a ClippingException is kept and later
 * rethrown from maybeThrowSourceInfoRefreshError.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A {@link WrappingSource} that clips the timeline of its wrapped source and its child periods.
 */
public final class ClippingSource extends WrappingSource {
    /**
     * Passed to every ClippedPeriod; it also gates whether onSourceInfoRefreshed adopts a new
     * configuration.
     */
    public final boolean enableInitialDiscontinuity;

    /**
     * Periods created by createPeriod and not yet released; while non-empty, updateTimeline keeps
     * the absolute bounds fixed.
     */
    public final ArrayList<ClippedPeriod> mediaPeriods;
    public final WindowInfo window;
    /**
     * Last successfully built timeline; null before the first build and after
     * releaseSourceInternal.
     */
    public ClippingTimeline clippingPeriod;
    public ClippingException clippingError;
    /**
     * Current clipping configuration, with positions relative to the child window's default
     * position.
     */
    public ClippingConfiguration timeline;
    public long periodStartUs;
    /**
     * Long.MIN_VALUE marks an open end with no end clip.
     */
    public long periodEndUs;

    public ClippingSource(ClippingSourceParams params) {
        super(params.mediaSource);

        ClippingConfigurationBuilder clippingConfigurationBuilder = params.clippingConfigurationBuilder;
        timeline = new ClippingConfiguration(clippingConfigurationBuilder);
        enableInitialDiscontinuity = params.enableInitialDiscontinuity;
        mediaPeriods = new ArrayList<>();
        window = new WindowInfo();
    }

    public final void updateTimeline(ScrollResult timeline) {
        int i = 0;
        timeline.populateWindow(0, window);
        long defaultStartPositionUs = window.defaultPositionUs;

        long endUs = Long.MIN_VALUE;
        long startUs;
        // With live periods and a built timeline, the absolute bounds stay fixed and are
        // re-expressed relative to the new default position. Example: periodStartUs 6,000,000 and
        // a new default of 5,500,000 give startUs 500,000.
        if (!mediaPeriods.isEmpty() && clippingPeriod != null) {
            // Keep the existing clipping bounds relative to the new default position.
            startUs = periodStartUs - defaultStartPositionUs;
            if (periodEndUs != Long.MIN_VALUE) {
                endUs = periodEndUs - defaultStartPositionUs;
            }
        } else {
            // Otherwise the bounds come from the configuration. Example: default 5,000,000, start
            // 1,000,000, end 3,000,000 gives periodStartUs 6,000,000 and periodEndUs 8,000,000.
            ClippingConfiguration configuration = this.timeline;
            startUs = configuration.startPositionUs;
            long endPositionUs = configuration.endPositionUs;
            periodStartUs = defaultStartPositionUs + startUs;
            if (endPositionUs != Long.MIN_VALUE) {
                endUs = defaultStartPositionUs + endPositionUs;
            }
            periodEndUs = endUs;

            for (int index = 0, size = mediaPeriods.size(); index < size; index++) {
                mediaPeriods.get(index).updateClipping(periodStartUs, periodEndUs);
            }
            // The timeline itself is clipped with the relative end, not the absolute one.
            endUs = endPositionUs;
        }

        ClippingTimeline newClippingTimeline;
        try {
            newClippingTimeline = clippingPeriod = new ClippingTimeline(timeline, startUs, endUs);
        } catch (ClippingException e) {
            // On failure the error is copied into each period and no source info is published;
            // onChildSourceInfoRefreshed ignores further child updates from then on.
            clippingError = e;

            for (; i < mediaPeriods.size(); i++) {
                mediaPeriods.get(i).clippingError = clippingError;
            }
            return;
        }
        refreshSourceInfo(newClippingTimeline);
    }

    @Override
    public final qd2 createPeriod(MediaPeriodId periodId,
                                           BufferAllocator allocator, long startPositionUs) {
        qd2 mediaPeriod = mediaSource.
            createPeriod(periodId, allocator, startPositionUs);

        // The period gets the absolute bounds current at creation time; later changes reach it
        // through updateClipping.
        ClippedPeriod clippedPeriod = new ClippedPeriod(mediaPeriod, !timeline.relativeToDefaultPosition,
            periodStartUs, periodEndUs, enableInitialDiscontinuity);
        mediaPeriods.add(clippedPeriod);
        return clippedPeriod;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        try {
            ClippingException problem = clippingError;
            if (problem != null) {
                throw problem;
            }
            super.maybeThrowSourceInfoRefreshError();
        } catch (Throwable undeclared) {
            // Rethrows checked throwables unchanged even though the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void releasePeriod(qd2 mediaPeriod) {
        // Fails on a period this source did not create or has already released.
        Checks.checkState(mediaPeriods.remove(mediaPeriod));
        mediaSource.releasePeriod(((ClippedPeriod) mediaPeriod).mediaPeriod);

        // Once the last period is gone, the timeline is rebuilt from the same child timeline so
        // the bounds are recomputed from the configuration.
        if (mediaPeriods.isEmpty()) {
            DelegatingScrollResult clippingTimeline = clippingPeriod;
            updateTimeline(clippingTimeline.timeline);
        }
    }

    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        clippingError = null;
        // Cleared so the next updateTimeline takes the configuration branch.
        clippingPeriod = null;
    }

    @Override
    public final void onSourceInfoRefreshed(MediaEntry newScroll) {
        boolean enabled = enableInitialDiscontinuity;
        if (enabled) {
            ClippingConfiguration previousConfiguration = timeline;
            timeline = newScroll.configuration;

            if (clippingPeriod != null) {
                if (!mediaPeriods.isEmpty() && clippingPeriod != null) {
                    ScrollResult childTimeline = clippingPeriod.timeline;
                    long durationUs = childTimeline.getWindow(0, window, 0L).durationUs;
                    ClippingConfiguration newConfiguration = timeline;
                    long startPositionUs = newConfiguration.startPositionUs;
                    // Shift the clipped bounds by the change of the configured start position.
                    long startUs = periodStartUs = startPositionUs - previousConfiguration.startPositionUs + periodStartUs;
                    long endPositionUs = newConfiguration.endPositionUs;
                    periodEndUs = endPositionUs != Long.MIN_VALUE
                        ? startUs + endPositionUs - startPositionUs
                        : Long.MIN_VALUE;

                    int i = 0;
                    for (int size = mediaPeriods.size(); i < size; i++) {
                        mediaPeriods.get(i).updateClipping(
                            periodStartUs, periodEndUs);
                    }
                }
            }
        }
        ClippingTimeline previousClippingScroll = clippingPeriod;
        super.onSourceInfoRefreshed(newScroll);
        if (enabled) {
            DelegatingScrollResult newClippingScroll = clippingPeriod;
            // Rebuilds with the new configuration only when the superclass call left the same
            // timeline object in place.
            if (newClippingScroll != null && newClippingScroll == previousClippingScroll) {
                updateTimeline(newClippingScroll.timeline);
            }
        }
    }

    @Override
    public final void onChildSourceInfoRefreshed(ScrollResult newScroll) {
        if (clippingError == null) {
            updateTimeline(newScroll);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is; the return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
