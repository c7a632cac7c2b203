/*
 * Chooses between a primary extractor and a SniffFormat fallback for one image format, selected by
 * sniffKind: 0 sets up image/heif with an if1 primary and 1 sets up image/jpeg with an as1
 * primary. initOutput stores the output and, when no primary exists, commits to the fallback at
 * once. Otherwise the first read sniffs the input and fixes activeExtractor, replays a seek stored
 * while none was active, and wires the output before delegating. seek and read then go to the
 * chosen extractor, while release touches only the primary.
 */
package unnamed;

import android.util.Pair;

import java.io.EOFException;
import java.io.IOException;

public final class ImageFormatSniffer implements StreamExtractor {
    public final SniffFormat sniffedFormat;
    public StreamExtractor activeExtractor;
    public final StreamExtractor primaryExtractor;
    public ExtractorOutput downstreamOutput;
    public Pair<Long, Long> pendingSeek;
    public final byte sniffKind;

    public ImageFormatSniffer(final byte sniffKind, final int flags) {
        super();
        this.sniffKind = sniffKind;
        switch (sniffKind) {
            case 1: {
                this.sniffedFormat = new SniffFormat("image/jpeg", 65496, 2);
                StreamExtractor primaryExtractor;
                // Flag bit 0 set means no primary, so the fallback handles all input and
                // initOutput selects it at once.
                if ((flags & 0x1) == 0x0) {
                    primaryExtractor = new as1();
                }
                else {
                    primaryExtractor = null;
                }
                this.primaryExtractor = primaryExtractor;
                break;
            }
            default: {
                this.sniffedFormat = new SniffFormat("image/heif", -1, -1);
                StreamExtractor primaryExtractor2;
                if ((flags & 0x1) != 0x0) {
                    primaryExtractor2 = null;
                }
                else {
                    primaryExtractor2 = new if1();
                }
                this.primaryExtractor = primaryExtractor2;
                break;
            }
        }
    }

    @Override
    public final void release() {
        switch (this.sniffKind) {
            case 0: {
                final if1 heifExtractor = (if1)this.primaryExtractor;
                // Only the primary extractor is released here; it is null when flag bit 0 was set.
                if (heifExtractor != null) {
                    heifExtractor.release();
                }
                break;
            }
            default: {
                final as1 jpegExtractor = (as1)this.primaryExtractor;
                if (jpegExtractor != null) {
                    jpegExtractor.release();
                }
                break;
            }
        }
    }

    @Override
    public final boolean sniff(final ExtractorInput extractorInput) {
        switch (this.sniffKind) {
            default: {
                // The primary is asked first. If it is absent or declines, the peek position is
                // reset to 0 so the fallback sniffs from the first byte rather than from where the
                // primary stopped.
                if (((as1)this.primaryExtractor) != null && ((as1)this.primaryExtractor).sniff(extractorInput)) {
                    return true;
                }
                ((DefaultExtractorInput)extractorInput).peekPosition = 0;
                return this.sniffedFormat.sniff(extractorInput);
            }
            case 0: {
                // On the HEIF path the primary check is ScaffoldUi.sniffFormat with true, and the
                // fallback check after the reset is the same call with false.
                if (((if1)this.primaryExtractor) != null && ScaffoldUi.sniffFormat(extractorInput, true)) {
                    return true;
                }
                ((DefaultExtractorInput)extractorInput).peekPosition = 0;
                return ScaffoldUi.sniffFormat(extractorInput, false);
            }
        }
    }

    @Override
    public final void seek(final long position, final long timeUs) {
        switch (this.sniffKind) {
            default: {
                // Before a read has chosen an extractor, seek is only stored; a later seek
                // overwrites an earlier one, so only the last is replayed.
                if (this.activeExtractor != null) {
                    this.activeExtractor.seek(position, timeUs);
                    break;
                }
                this.pendingSeek = Pair.create(position, timeUs);
                break;
            }
            case 0: {
                if (this.activeExtractor != null) {
                    this.activeExtractor.seek(position, timeUs);
                    break;
                }
                this.pendingSeek = Pair.create(position, timeUs);
                break;
            }
        }
    }

    @Override
    public final int read(final ExtractorInput extractorInput, final PositionHolder positionHolder) throws EOFException, ParserException, IOException {
        switch (this.sniffKind) {
            default: {
                // The extractor is chosen lazily on the first read, and later reads skip this
                // block.
                if (this.activeExtractor == null) {
                    Checks.checkState(this.activeExtractor == null);
                    ((as1)this.primaryExtractor).getClass();
                    this.activeExtractor = (((as1)this.primaryExtractor).sniff(extractorInput) ? this.primaryExtractor : this.sniffedFormat);
                    // Rewinds the peek position after sniffing so the chosen extractor starts from
                    // the bytes the sniff only peeked at.
                    extractorInput.resetPeekPosition();
                    if (this.pendingSeek != null) {
                        this.activeExtractor.seek(this.pendingSeek.first, this.pendingSeek.second);
                        this.pendingSeek = null;
                    }
                    // initOutput must run before the first read; otherwise downstreamOutput is
                    // null and this throws.
                    this.downstreamOutput.getClass();
                    this.activeExtractor.initOutput(this.downstreamOutput);
                }
                return this.activeExtractor.read(extractorInput, positionHolder);
            }
            case 0: {
                if (this.activeExtractor == null) {
                    Checks.checkState(this.activeExtractor == null);
                    ((if1)this.primaryExtractor).getClass();
                    this.activeExtractor = (ScaffoldUi.sniffFormat(extractorInput, true) ? this.primaryExtractor : this.sniffedFormat);
                    extractorInput.resetPeekPosition();
                    if (this.pendingSeek != null) {
                        this.activeExtractor.seek(this.pendingSeek.first, this.pendingSeek.second);
                        this.pendingSeek = null;
                    }
                    this.downstreamOutput.getClass();
                    this.activeExtractor.initOutput(this.downstreamOutput);
                }
                return this.activeExtractor.read(extractorInput, positionHolder);
            }
        }
    }

    @Override
    public final void initOutput(final ExtractorOutput downstreamOutput) {
        switch (this.sniffKind) {
            default: {
                this.downstreamOutput = downstreamOutput;
                // With no primary there is nothing to sniff, so the fallback becomes active and
                // receives the output immediately.
                if (this.primaryExtractor == null) {
                    this.activeExtractor = this.sniffedFormat;
                    this.sniffedFormat.initOutput(downstreamOutput);
                    break;
                }
                break;
            }
            case 0: {
                this.downstreamOutput = downstreamOutput;
                if (this.primaryExtractor == null) {
                    this.activeExtractor = this.sniffedFormat;
                    this.sniffedFormat.initOutput(downstreamOutput);
                    break;
                }
                break;
            }
        }
    }
}
