// Stand-in for Media3's SimpleDecoder, as its decode thread drives it: one decode step at a time.
package unnamed;

public interface SimpleDecoder {
    /** Decodes the next queued input, waiting for one; false once the decoder is released. */
    boolean decodeNext() throws InterruptedException;
}
