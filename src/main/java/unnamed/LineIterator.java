/*
 * Iterates the lines of the BufferedReader held in reader.b, reading one line ahead. hasNext fills
 * buffer and, at end of input, sets usedNext so readLine is not called again. next hands out the
 * buffered line and clears it. Exceptions from readLine, including checked IOException, are
 * rethrown unwrapped.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator implements Iterator, KMarkerIterator {
    public final p02 reader;
    public String buffer;
    public boolean usedNext;

    public LineIterator(p02 reader) {
        this.reader = reader;
    }

    @Override
    public final boolean hasNext() {
        String line;
        try {
            line = buffer;
            // A line already buffered is reused, so repeated hasNext calls read nothing more.
            if (line == null && !usedNext) {
                line = ((BufferedReader) reader.b).readLine();
                buffer = line;
                if (line == null) {
                    usedNext = true;
                }
            }
            return line != null;
        } catch (Throwable t) {
            // The original throwable escapes as it is; the return type only lets the call site be
            // written as a throw.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            String line = buffer;
            buffer = null;
            line.getClass();
            return line;
        } else {
            Assertions3.o();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The cast to T is erased at runtime, so checked exceptions pass through without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
