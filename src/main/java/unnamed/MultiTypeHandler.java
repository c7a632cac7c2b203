/*
 * Implements several callback interfaces in one class, with kind and target deciding what each
 * call does. The writer, item filter, list factory, handle lookup, position-to-sample mapping and
 * player event delivery paths each cast target to the type they need, so a call works only when
 * target holds that type. The position constructor fixes kind at 5, which event delivery treats as
 * a null check only.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class MultiTypeHandler
        implements ItemConsumer, ItemMapper, GroupListFactory, TimedWriter, HandleProvider, IndexMapper, EventCallback {
    public final byte kind;
    public final Object target;

    public MultiTypeHandler(Object o, byte b) {
        this.kind = b;
        this.target = o;
    }

    public MultiTypeHandler(
            PlaybackPositionState state, Object b, byte b1) {
        this.kind = b1;
        this.target = b;
    }

    public MultiTypeHandler(
            PlaybackPositionState state, Object o, long positionUs) {
        this.kind = (byte) 5;
        this.target = o;
    }

    @Override // unnamed.TimedWriter
    public void write(long j, ParsableByteArray consumer) {
        WriterConfig config = (WriterConfig) this.target;
        // Kind 19 uses the alternate write and every other kind the standard one; both write to
        // the config's outputs.
        switch (this.kind) {
            case 19:
                SettingsReader.writeAlternate(j, consumer, config.outputs);
                break;
            default:
                SettingsReader.writeStandard(j, consumer, config.outputs);
                break;
        }
    }

    @Override // unnamed.ItemConsumer
    public void accept(Object item) {
        ((ListBuilder) this.target).add((ListItem) item);
    }

    @Override // unnamed.ItemMapper
    public Object apply(Object og) {
        // Kind 2 calls target as a function and returns Unit; any other kind filters the
        // candidate.
        switch (this.kind) {
            case 2:
                ((kotlin.jvm.functions.Function1) this.target).invoke(og);
                return Unit.INSTANCE;
            default:
                TrackFilter filter = (TrackFilter) this.target;
                CandidateItem candidate = (CandidateItem) og;
                // Null candidates are dropped, and so are flagged categories when bit 0x400 of the
                // filter flags is set. For example, flags 0x400 with a flagged category return
                // null, while flags 0 return the candidate.
                return candidate == null || (filter.flags & 0x400) != 0 && CategoryChecks.isFlagged(candidate.category)
                        ? null
                        : candidate;
        }
    }

    @Override // unnamed.GroupListFactory
    public xj3 createList(int i, rg4 unit, int[] iArr) {
        ConstraintsSource source = (ConstraintsSource) this.target;
        ListBuilder lb = Extras.newListBuilder();
        // Builds one GroupEntry for each index below unit.a, pairing index i2 with iArr[i2], so
        // iArr must be at least that long.
        for (int i2 = 0; i2 < unit.a; i2++) {
            lb.add(new GroupEntry(i, unit, i2, source, iArr[i2]));
        }
        return lb.build();
    }

    @Override // unnamed.HandleProvider
    public Handle getHandle() {
        return ((HandleProvider) ((ProviderBox) this.target).provider).getHandle();
    }

    @Override // unnamed.IndexMapper
    public long mapPosition(long j) {
        StreamFormat format = (StreamFormat) this.target;
        // Multiplies j by sampleRate before dividing by 1,000,000 so integer division loses no
        // precision, then clamps to the range 0 to the last sample. For example, 2,000,000 at
        // 44100 gives 88200, and any negative result becomes 0.
        return Assertions2.constrain(j * format.sampleRate / 1000000, 0L, format.totalSamples - 1);
    }

    @Override // unnamed.EventCallback
    public void invoke(Object mediaSourcePeriodId) {
        // Kinds 3 to 5 treat the argument as a PlayerEventListener, while kinds 8 to 11 and any
        // other kind treat it as a PlayerListener. Kind 5 only calls getClass, which throws if the
        // listener is null.
        switch (this.kind) {
            case 3:
                ((PlayerEventListener) mediaSourcePeriodId)
                        .onConfigChanged((AudioConfig) this.target);
                break;
            case 4:
                ((PlayerEventListener) mediaSourcePeriodId)
                        .onStatsChanged((StatsSnapshot) this.target);
                break;
            case 5:
                ((PlayerEventListener) mediaSourcePeriodId)
                        .getClass();
                break;
            case 8:
                ((PlayerListener) mediaSourcePeriodId)
                        .onMetadata((MediaMetadata2) this.target);
                break;
            case 9:
                ((PlayerListener) mediaSourcePeriodId)
                        .onTracks((TrackGroupHolder) this.target);
                break;
            case 10:
                ((PlayerListener) mediaSourcePeriodId)
                        .onMetadata(((PlayerSnapshot) this.target).state.mediaMetadata);
                break;
            case 11:
                ((PlayerListener) mediaSourcePeriodId)
                        .onSequence((EntrySequence) this.target);
                break;
            default:
                ((PlayerListener) mediaSourcePeriodId)
                        .onItems((List) this.target);
                break;
        }
    }
}
