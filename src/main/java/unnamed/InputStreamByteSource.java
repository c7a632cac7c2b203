package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Okio;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

/** A source reading from an InputStream. */
public final class InputStreamByteSource implements Source
{
	public final InputStream stream;
	public final Timeout timeout;

	public InputStreamByteSource(InputStream stream, Timeout timeout)
	{
		this.stream = stream;
		this.timeout = timeout;
	}

	@Override
	public final void close() throws IOException
	{
		stream.close();
	}

	@Override
	public final long read(Buffer sink, long byteCount)
	{
		try {
			try {
				// The timeout is checked before each read, not during it.
				timeout.throwIfReached();
				final Segment segment = sink.writableSegment$okio(1);
				// Reads at most byteCount bytes, capped by the free space left in an 8192-byte
				// segment: with limit 3000, up to 5192 bytes.
				final int min = (int)Math.min(byteCount, 8192 - segment.limit);
				final int read = stream.read(segment.data, segment.limit, min);
				if (read == -1) {
					// At end of stream a segment that received no data is popped and recycled, so
					// the sink keeps no empty segment.
					if (segment.pos == segment.limit) {
						sink.head = segment.pop();
						SegmentPool.recycle(segment);
					}
					return -1L;
				}
				segment.limit += read;
				sink.setSize$okio(sink.size() + read);
				return read;
			}
			catch (AssertionError assertionError) {
				// Only assertion errors that wrap an I/O failure become IOExceptions; others
				// propagate unchanged.
				if (Okio.isAndroidGetsocknameError(assertionError)) {
					throw new IOException(assertionError);
				}
				throw assertionError;
			}
		} catch (Throwable th) {
			// Lets a checked IOException escape a method that declares none.
			throw rethrowUnchecked(th);
		}
	}

	@Override
	public final Timeout timeout()
	{
		return timeout;
	}

	@Override
	public final String toString()
	{
		return "source(" + stream + ')';
	}

	/** Throws the given throwable, checked or not, without declaring it. */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
