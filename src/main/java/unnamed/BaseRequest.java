/*
 * Abstract load task whose request data is fixed at construction: the handler is wrapped in a
 * CountingSource, and a serial is taken from the shared counter j22.nextId.
 */
package unnamed;

public abstract class BaseRequest implements LoadTask {
    public final long deadline;
    public final Object payload;
    public final long serial;
    public final Format priority;
    public final SourceSpec sender;
    public final CountingSource wrapper;
    public final byte type;
    public final int count;
    public final long timestamp;

    public BaseRequest(SourceHandle handler, SourceSpec command, int msg, Format pri, int win, Object param,
                long enqueueTime, long expireTime, String desc) {
        wrapper = new CountingSource(handler);
        sender = command;
        // The message code is narrowed to a byte, so 200 is stored as -56.
        type = (byte) msg;
        priority = pri;
        count = win;
        payload = param;
        timestamp = enqueueTime;
        deadline = expireTime;
        serial = j22.nextId.getAndIncrement();
    }
}
