/*
 * Exposes one track group of a SampleOwner as a sample stream, reading through the owner's sample
 * queues and media chunk list. bind must run once first: it sets state to the claimed queue index,
 * to -3 for an optional group with no queue, or to -2 when no queue can be claimed. isReady,
 * readData and skipData touch a queue only when state is an index. A state of -3 acts as an
 * already finished stream, and maybeThrowError reports -2 as an unsupported track.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.common.primitives.Ints;

public final class TrackSampleStream implements po3 {

    public final SampleOwner owner;
    public final int groupIndex;

    /**
     * -1 until bind runs; afterwards it is a queue index of 0 or more, -2 or -3.
     */
    public int state;

    public TrackSampleStream(SampleOwner owner, int groupIndex) {
        this.owner = owner;
        this.groupIndex = groupIndex;
        this.state = -1;
    }

    public final void bind() {
        // A second bind fails this check because state is no longer -1.
        Checks.check(this.state == -1);
        SampleOwner samples = this.owner;
        samples.assertPrepared();

        int trackIndex;
        int[] mapping = samples.trackGroupToSampleQueue;
        int groupIndex = this.groupIndex;
        int trackIndex2 = mapping[groupIndex];

        if (trackIndex2 == -1) {
            // No queue is mapped to this group: -3 if the group is among the optional track
            // groups, otherwise -2.
            trackIndex = samples.optionalTrackGroups.contains(samples.trackGroups.get(groupIndex)) ? -3 : -2;
        }else {
            boolean[] streamsMap = samples.sampleQueueEnabled;

            // A queue already marked enabled is not claimed again, so this stream gets -2.
            if (!streamsMap[trackIndex2]) {
                streamsMap[trackIndex2] = true;
                trackIndex = trackIndex2;
            }else {
                trackIndex = -2;
            }
        }

        this.state = trackIndex;
    }

    public final boolean isBound() {
        int state = this.state;
        return state != -1 && state != -3 && state != -2;
    }

    @Override
    public final boolean isReady() {
        // An optional group with no queue always reports ready, so the reader moves on to
        // readData's end signal.
        if (this.state == -3) return true;

        if (this.isBound()) {
            int trackType = this.state;
            SampleOwner mediaPeriod = this.owner;

            // During a pending reset the stream reports not ready, even when the queue holds data.
            if (!mediaPeriod.isPendingReset() && mediaPeriod.sampleQueues[trackType].isReady(mediaPeriod.loadingFinished)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void maybeThrowError() {
        try {
            int state = this.state;
            SampleOwner mediaPeriod = this.owner;

            // The error message uses the MIME type of the group's first format.
            if (state == -2) {
                mediaPeriod.assertPrepared();
                Format format = mediaPeriod.trackGroups.get(this.groupIndex).formats[0];
                throw new UnsupportedTrackException(StringHelper.concat("Unable to bind a sample queue to TrackGroup with MIME type ", format.sampleMimeType, "."));
            }

            // An unbound stream surfaces only the owner's errors; a bound one also checks its own
            // queue, and -3 has nothing to report.
            if (state == -1) {
                mediaPeriod.maybeThrowError();
                return;
            }

            if (state != -3) {
                mediaPeriod.maybeThrowError();
                SampleQueue sampleStream3 = mediaPeriod.sampleQueues[state];
                sampleStream3.maybeThrowError();
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, whether checked or not.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int readData(FormatHolder formatHolder, BaseFrame decoderInputBuffer, int readFlags) {
        // Flags the buffer with 4 and returns -4 without touching any queue.
        if (this.state == -3) {
            decoderInputBuffer.addFlag(4);
            return -4;
        }

        if (this.isBound()) {
            int trackType = this.state;
            SampleOwner mediaPeriod = this.owner;
            ArrayList aux = mediaPeriod.mediaChunks;

            if (!mediaPeriod.isPendingReset()) {
                if (!aux.isEmpty()) {
                    // Drop leading chunks that no enabled sample queue is still reading from.
                    int discardCount = 0;
                    // Stops one short of the end, so at least one chunk remains. With uids [7, 8,
                    // 9] and an enabled queue peeking 8, only 7 is removed; with no match, 7 and 8
                    // are removed.
                    chunks:
                    while (discardCount < aux.size() - 1) {
                        int uid = ((ChunkHolder) aux.get(discardCount)).uid;
                        int queueCount = mediaPeriod.sampleQueues.length;
                        for (int queueIndex = 0; queueIndex < queueCount; queueIndex++) {
                            if (mediaPeriod.sampleQueueEnabled[queueIndex] && mediaPeriod.sampleQueues[queueIndex].peekSourceId() == uid) {
                                break chunks;
                            }
                        }
                        discardCount++;
                    }

                    Assertions2.removeRange(aux, 0, discardCount);
                    ChunkHolder currentChunk = (ChunkHolder) aux.get(0);
                    Format chunkFormat = currentChunk.format;
                    // The format-change event fires only when the first remaining chunk's format
                    // differs from the last downstream format, which is then updated.
                    if (!chunkFormat.equals(mediaPeriod.downstreamFormat)) {
                        mediaPeriod.eventDispatcher.downstreamFormatChanged(mediaPeriod.trackType, chunkFormat,
                                currentChunk.selectionReason, currentChunk.selectionData, currentChunk.startTime);
                    }
                    mediaPeriod.downstreamFormat = chunkFormat;
                }

                // Reads only when no chunk is pending or the first chunk is published; otherwise
                // it falls through to -3.
                if (aux.isEmpty() || ((ChunkHolder) aux.get(0)).isPublished()) {
                    int readSample = mediaPeriod.sampleQueues[trackType].read(formatHolder, decoderInputBuffer, readFlags, mediaPeriod.loadingFinished);
                    // -5 means the queue produced a format. For the primary queue, that format is
                    // merged with the format of the chunk whose uid matches the queue's next
                    // source id, or with upstreamFormat if no chunk matches.
                    if (readSample == -5) {
                        Format format = (Format) formatHolder.value;
                        format.getClass();

                        if (trackType == mediaPeriod.primarySampleQueueIndex) {
                            // Ints.checkedCast throws IllegalArgumentException if the source id
                            // does not fit in an int.
                            int trackType2 = Ints.checkedCast(mediaPeriod.sampleQueues[trackType].peekSourceId());
                            int i1 = 0;

                            while (i1 < aux.size() && ((ChunkHolder) aux.get(i1)).uid != trackType2) {
                                i1++;
                            }

                            Format embeddedFormat = i1 < aux.size() ? ((ChunkHolder) aux.get(i1)).format : mediaPeriod.upstreamFormat;
                            format = format.withManifestInfo(embeddedFormat);
                        }

                        formatHolder.value = (Object)format;
                    }

                    return readSample;
                }
            }
        }

        // Nothing was read: the stream is unbound, in state -2, in a pending reset, or waiting on
        // an unpublished first chunk.
        return -3;
    }

    @Override
    public final int skipData(long positionUs) {
        if (this.isBound()) {
            int aux = this.state;
            SampleOwner mediaPeriod = this.owner;

            if (!mediaPeriod.isPendingReset()) {
                SampleQueue sampleStream = mediaPeriod.sampleQueues[aux];
                // The number of samples this queue could skip to reach positionUs.
                int aux2 = sampleStream.getSkipCount(positionUs, mediaPeriod.loadingFinished);
                ArrayList chunks = mediaPeriod.mediaChunks;

                Object last;
                if (chunks != null) {
                    if (!chunks.isEmpty()) last = StringHelper.fromEnd(1, chunks);
                    else last = null;
                }else {
                    Iterator iterator = chunks.iterator();

                    if (iterator.hasNext()) {
                        do {
                            last = iterator.next();
                        } while (iterator.hasNext());
                    }else {
                        last = null;
                    }
                }

                ChunkHolder lastChunk = (ChunkHolder) last;
                // An unpublished last chunk caps the skip at that chunk's first sample for this
                // queue. For example, 10 skippable with read index 40 and first sample 45 gives 5.
                if (lastChunk != null && !lastChunk.isPublished()) {
                    int readIndex = sampleStream.getReadIndex();
                    aux2 = Math.min(aux2, lastChunk.getFirstSampleIndex(aux) - readIndex);
                }

                sampleStream.skip(aux2);
                return aux2;
            }
        }

        return 0;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so any throwable passes through it and is thrown as
        // is.
        throw (T) throwable;
    }
}
