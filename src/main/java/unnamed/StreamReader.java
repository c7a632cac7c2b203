/*
 * Declares one read method that takes a buffer, an offset and a length and returns an int.
 */
package unnamed;

public interface StreamReader {
    int read(byte[] b, int off, int len);
}
