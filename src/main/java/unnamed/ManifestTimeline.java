/*
 * Exposes a StreamManifest as a timeline with exactly one window and one period per manifest
 * period. Period uids are Integers equal to periodIndexOffset plus the index; getUidOfPeriod
 * produces them and getIndexOfPeriod reverses them. getWindow computes the default position, snaps
 * it through a segment index when the manifest is live and updating, and then fills the caller's
 * WindowInfo.
 */
package unnamed;

import java.util.List;

public final class ManifestTimeline extends MediaTimeline {
	public final long elapsedRealtimeEpochOffsetMs;
	public final MediaEntry mediaItem;
	public final StreamManifest manifest;
	public final int periodIndexOffset;
	public final long presentationStartMs;
	public final PlaybackConfig adPlaybackState;
	public final long positionInFirstPeriodUs;
	public final long windowDefaultPositionUs;
	public final long windowStartTimeMs;
	public final long durationUs;

	@Override
	public final int getIndexOfPeriod(Object uid) {
		int result;
		if (!(uid instanceof Integer)) {
			result = -1;
		} else {
			// Example: with offset 5 and 3 periods, uid 7 gives index 2, while uid 4 or 8 gives
			// -1.
			int index = (Integer)uid - this.periodIndexOffset;
			if (index >= 0 && index < this.getPeriodCount()) {
				result = index;
			} else {
				result = -1;
			}
		}

		return result;
	}

	@Override
	public final int getPeriodCount() {
		return this.manifest.periods.size();
	}

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
     Checks.checkIndex(periodIndex, this.getPeriodCount());
     return this.periodIndexOffset + periodIndex;
  }

  @Override
  public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
     Checks.checkIndex(periodIndex, this.getPeriodCount());
     StreamManifest manifest = this.manifest;
     // Id and uid are left null unless setIds is true.
     String id = setIds ? manifest.period(periodIndex).id : null;
     Integer uid = setIds ? Integer.valueOf(this.periodIndexOffset + periodIndex) : null;
     long periodDurationUs = manifest.periodDurationUs(periodIndex);
     // Offsets are measured from the first period's start. Example: period starts of 0 and 4000 ms
     // with positionInFirstPeriodUs 1,000,000 put period 1 at 3,000,000 us in the window.
     long positionInWindowUs = Assertions2.msToUs(manifest.period(periodIndex).startMs - manifest.period(0).startMs) - this.positionInFirstPeriodUs;
     AdState adState = AdState.NONE;
     period.set(id, uid, 0, periodDurationUs, positionInWindowUs, false);
     return period;
  }

  @Override
  public final WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
	// Only window index 0 is valid.
	Checks.checkIndex(windowIndex, 1);

	StreamManifest manifest = this.manifest;
	boolean dynamic = manifest.dynamic;
	// positionUs starts from the durationUs field and is adjusted below.
	long positionUs = this.durationUs;
	// For a moving live window, align the default position with the start of a segment
	adjust: {
		if (dynamic && manifest.minUpdatePeriodMs != -9223372036854775807L && manifest.durationMs == -9223372036854775807L) {
			// A positive projection moves the position forward; if it passes
			// windowDefaultPositionUs, the position becomes the constant and segment alignment is
			// skipped.
			if (defaultPositionProjectionUs > 0L) {
				positionUs += defaultPositionProjectionUs;
				if (positionUs > this.windowDefaultPositionUs) {
					positionUs = -9223372036854775807L;
					break adjust;
				}
			}

			long positionInPeriodUs = this.positionInFirstPeriodUs + positionUs;
			long periodDurationUs = manifest.periodDurationUs(0);
			int periodIndex = 0;
			// Walks into later periods but stops at the last one. Example: 2,000,000 + 9,000,000 =
			// 11,000,000 us into a period 0 of 10,000,000 us gives period 1 at 1,000,000.
			while (periodIndex < manifest.periods.size() - 1 && positionInPeriodUs >= periodDurationUs) {
				positionInPeriodUs -= periodDurationUs;
				periodIndex++;
				periodDurationUs = manifest.periodDurationUs(periodIndex);
			}

			ManifestPeriod period = manifest.period(periodIndex);
			List adaptationSets = period.adaptationSets;
			int size = adaptationSets.size();
			int typeIndex = 0;
			// Finds the first adaptation set with type 2, or -1 when there is none; without one,
			// the position is left unaligned.
			while (true) {
				if (typeIndex >= size) {
					typeIndex = -1;
					break;
				}
				if (((AdaptationEntry) adaptationSets.get(typeIndex)).type == 2) {
					break;
				}
				typeIndex++;
			}

			if (typeIndex != -1) {
				SegmentIndex index = ((StreamRepresentation) ((AdaptationEntry) period.adaptationSets.get(typeIndex)).representations.get(0)).segmentIndex();
				if (index != null && index.toWindowIndex(periodDurationUs) != 0L) {
					// Replaces the offset within the period with the value from the segment index
					// and keeps the part before this period unchanged.
					positionUs = index.getPeriodIndex(index.addOffset(positionInPeriodUs, periodDurationUs)) + positionUs - positionInPeriodUs;
				}
			}
		}
	}

    Object uid = WindowInfo.DEFAULT_UID;
    // The same condition as the alignment check, passed to the window as its dynamic flag.
    boolean isDynamic = manifest.dynamic && manifest.minUpdatePeriodMs != -9223372036854775807L && manifest.durationMs == -9223372036854775807L;
    int lastPeriodIndex = this.getPeriodCount() - 1;
    long firstPeriodOffsetUs = this.positionInFirstPeriodUs;
    window.set(uid, this.mediaItem, manifest, this.presentationStartMs, this.windowStartTimeMs, this.elapsedRealtimeEpochOffsetMs, true, isDynamic, this.adPlaybackState, positionUs, this.windowDefaultPositionUs, 0, lastPeriodIndex, firstPeriodOffsetUs);
    return window;
  }

  public ManifestTimeline(long presentationStartMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, int periodIndexOffset, long positionInFirstPeriodUs, long windowDefaultPositionUs, long durationUs, StreamManifest manifest, MediaEntry mediaItem, PlaybackConfig adPlaybackState) {
     super();
     boolean consistent;
     // A dynamic manifest must come with a non-null adPlaybackState and a static one with null;
     // otherwise checkArgument rejects construction.
     if (manifest.dynamic == (adPlaybackState != null)) {
        consistent = true;
     } else {
        consistent = false;
     }

     Checks.checkArgument(consistent);
     this.presentationStartMs = presentationStartMs;
     this.windowStartTimeMs = windowStartTimeMs;
     this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
     this.periodIndexOffset = periodIndexOffset;
     this.positionInFirstPeriodUs = positionInFirstPeriodUs;
     this.windowDefaultPositionUs = windowDefaultPositionUs;
     this.durationUs = durationUs;
     this.manifest = manifest;
     this.mediaItem = mediaItem;
     this.adPlaybackState = adPlaybackState;
  }
}
