/*
 * Immutable value holding seven audio playback settings: two integers for cushion and percentile,
 * an Oboe buffer frame count, and four flags. equals compares all seven fields, hashCode folds all
 * seven into one int with multiplier 31, and toString prints each field by name in constructor
 * order.
 */
package unnamed;

public final class AudioConfig {
    public final int cushionMs;
    public final boolean forceSwAlac;
    public final boolean lowLatency;
    public final boolean realtimePriority;
    public final int oboeBufferFrames;
    public final int percentilePct;
    public final boolean benchmarkLog;

    /**
     * The parameter order differs from the field declaration order: percentilePct is second and
     * oboeBufferFrames third, so callers must follow the parameter order, not the field order.
     */
    public AudioConfig(int cushionMs, int percentilePct, int oboeBufferFrames, boolean forceSwAlac, boolean realtimePriority, boolean lowLatency, boolean benchmarkLog) {
        this.cushionMs = cushionMs;
        this.percentilePct = percentilePct;
        this.oboeBufferFrames = oboeBufferFrames;
        this.forceSwAlac = forceSwAlac;
        this.realtimePriority = realtimePriority;
        this.lowLatency = lowLatency;
        this.benchmarkLog = benchmarkLog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioConfig)) {
            return false;
        }
        AudioConfig audioConfig = (AudioConfig) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (this.cushionMs != audioConfig.cushionMs) {
            return false;
        }
        if (this.percentilePct != audioConfig.percentilePct) {
            return false;
        }
        if (this.oboeBufferFrames != audioConfig.oboeBufferFrames) {
            return false;
        }
        if (this.forceSwAlac != audioConfig.forceSwAlac) {
            return false;
        }
        if (this.realtimePriority != audioConfig.realtimePriority) {
            return false;
        }
        if (this.lowLatency != audioConfig.lowLatency) {
            return false;
        }
        return this.benchmarkLog == audioConfig.benchmarkLog;
    }

    @Override
    public final int hashCode() {
        // The hash starts as cushionMs times 31. The running value then passes through helpers for
        // percentilePct, oboeBufferFrames and three of the flags. benchmarkLog's Boolean.hashCode
        // is added last, with no final multiply.
        int hash = Integer.hashCode(this.cushionMs) * 31;
        int withPercentile = ColorFormatter.hashInt(this.percentilePct, hash, 31);
        int withFlags = InvalidComposerState.hashBoolean(InvalidComposerState.hashBoolean(InvalidComposerState.hashBoolean(ColorFormatter.hashInt(this.oboeBufferFrames, withPercentile, 31), 31, this.forceSwAlac), 31, this.realtimePriority), 31, this.lowLatency);
        return Boolean.hashCode(this.benchmarkLog) + withFlags;
    }

    @Override
    public final String toString() {
        int frames = this.oboeBufferFrames;
        boolean swAlac = this.forceSwAlac;
        boolean realtime = this.realtimePriority;
        boolean lowLat = this.lowLatency;
        // The helper receives the opening label, cushionMs, percentilePct and the label for
        // oboeBufferFrames. That is why frames is appended straight after this call.
        StringBuilder sb = ColorFormatter.builderOf("AudioConfig(cushionMs=", this.cushionMs, ", percentilePct=", this.percentilePct, ", oboeBufferFrames=");
        sb.append(frames);
        sb.append(", forceSwAlac=");
        sb.append(swAlac);
        sb.append(", realtimePriority=");
        sb.append(realtime);
        sb.append(", lowLatency=");
        sb.append(lowLat);
        sb.append(", benchmarkLog=");
        sb.append(this.benchmarkLog);
        sb.append(")");
        return sb.toString();
    }
}
