// Stand-in for a millisecond counter interface, renamed: read() is the milliseconds counted so far.
package unnamed;

public interface TimeCounter {
    long read();
}
