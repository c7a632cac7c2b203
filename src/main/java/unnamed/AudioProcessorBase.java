/*
 * Base state machine for an audio processing step. configure validates an input format and stores
 * the input and output formats, and a non-NOT_SET output makes the processor active. A subclass
 * writes into the buffer returned by replaceOutputBuffer, and the caller drains it once through
 * getOutput. queueEndOfStream, flush and reset each change the shared fields and then call their
 * matching on* hook, which does nothing here.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AudioProcessorBase implements AudioProcessor {
    public boolean inputEnded;
    public AudioFormat inputFormat = AudioFormat.NOT_SET;
    public ByteBuffer inputBuffer = AudioProcessor.EMPTY_BUFFER;
    public AudioFormat outputFormat = AudioFormat.NOT_SET;
    public ByteBuffer outputBuffer = AudioProcessor.EMPTY_BUFFER;
    public AudioFormat previousInputFormat = AudioFormat.NOT_SET;
    public AudioFormat previousOutputFormat = AudioFormat.NOT_SET;

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    public AudioFormat validateFormat(AudioFormat inputFormat) throws UnhandledAudioFormatException {
        // Rejects every format whose field c is not 2; a format whose field a is -1 is accepted
        // but mapped to NOT_SET, which leaves the processor inactive.
        if (inputFormat.c != 2) {
            throw new UnhandledAudioFormatException(inputFormat);
        }
        return inputFormat.a == -1 ? AudioFormat.NOT_SET : inputFormat;
    }

    @Override
    public final AudioFormat configure(AudioFormat inputFormat) throws UnhandledAudioFormatException {
        this.inputFormat = inputFormat;
        this.outputFormat = validateFormat(inputFormat);
        // outputFormat is stored even when inactive, but the caller then gets NOT_SET back instead
        // of it.
        return isActive() ? this.outputFormat : AudioFormat.NOT_SET;
    }

    @Override
    public final void flush(FlushParams params) {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        // Keeps the formats in force at this flush in the previous* fields, so hooks can compare
        // them with later configure results.
        this.previousInputFormat = this.inputFormat;
        this.previousOutputFormat = this.outputFormat;
        onFlush();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Hands the pending output out once; a second call without new output returns
        // EMPTY_BUFFER.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isActive() {
        return this.outputFormat != AudioFormat.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        // True only after queueEndOfStream and once getOutput has drained the last buffer.
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    /**
     * Reuses the existing storage when it is big enough, otherwise allocates a direct buffer in
     * native byte order; e.g. capacity 4096 with size 8192 allocates anew, size 1024 just clears.
     * The same object becomes the output, so a buffer from getOutput is overwritten by the next
     * call.
     */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (this.inputBuffer.capacity() < size) {
            this.inputBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.inputBuffer).clear();
        }
        this.outputBuffer = this.inputBuffer;
        return this.inputBuffer;
    }

    @Override
    public final void reset() {
        // Unlike flush, this also drops the held buffer and all formats, so configure must run
        // again before use.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        this.inputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputFormat = AudioFormat.NOT_SET;
        this.outputFormat = AudioFormat.NOT_SET;
        this.previousInputFormat = AudioFormat.NOT_SET;
        this.previousOutputFormat = AudioFormat.NOT_SET;
        onReset();
    }
}
