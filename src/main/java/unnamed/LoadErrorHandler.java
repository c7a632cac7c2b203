package unnamed;

import android.os.SystemClock;

public final class LoadErrorHandler implements PositionSeeker {
  public long anchor;
  public long position;
  public Object value;
  public Object source;

  public LoadErrorHandler(long j, int i) {
    Checks.checkState((Handler2) this.value == null);
    this.anchor = j;
    this.position = j + i;
  }

  public void handleException(Exception exc) {
    long jElapsedRealtime = SystemClock.elapsedRealtime();
    if (((Exception) this.value) == null) {
      this.value = exc;
    }
    if (this.anchor == -9223372036854775807L) {
      ((PlayerState) ((PlaybackHost) this.source).state).getClass();
      boolean z = false;
      synchronized (PlayerHolder.lock) {
        if (PlayerHolder.activeCount > 0) {
          z = true;
        }
      }
      if (!z) {
        this.anchor = jElapsedRealtime + 200;
      }
    }
    long j = this.anchor;
    if (j == -9223372036854775807L || jElapsedRealtime < j) {
      this.position = jElapsedRealtime + 50;
      return;
    }
    Object obj = this.value;
    if (((Exception) obj) != exc) {
      ((Exception) obj).addSuppressed(exc);
    }
    Exception exc2 = (Exception) this.value;
    this.value = null;
    this.anchor = -9223372036854775807L;
    this.position = -9223372036854775807L;
    throw LoadErrorHandler.<RuntimeException>sneakyThrow(exc2);
  }

  @Override // unnamed.PositionSeeker
  public SeekIndex createSeekMap() {
    Checks.checkState(this.anchor != -1);
    return new SeekMapImpl((StreamFormat) this.value, this.anchor, (byte) 1);
  }

  @Override // unnamed.PositionSeeker
  public long readPosition(InputSource extractorInput) {
    long j = this.position;
    if (j < 0) {
      return -1L;
    }
    this.position = -1L;
    return -(j + 2);
  }

  @Override // unnamed.PositionSeeker
  public void seekToTimeUs(long timeUs) {
    SeekTable arraySeekMap = (SeekTable) this.source;
    timeUs = ((long[]) arraySeekMap.data)[Assertions2.binarySearchFloor((long[]) arraySeekMap.data, timeUs, true)];
    this.position = timeUs;
  }

  public LoadErrorHandler(PlaybackHost playbackHost) {
    this.source = playbackHost;
    this.anchor = -9223372036854775807L;
    this.position = -9223372036854775807L;
  }

  public LoadErrorHandler(String str, byte[] bArr, long j, long j2) {
    this.value = str;
    this.source = bArr;
    this.anchor = j;
    this.position = j2;
  }

  public LoadErrorHandler() {
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
