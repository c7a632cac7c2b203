// Stand-in for Compose runtime's thread id helper, renamed: names the thread that a snapshot belongs to.
package unnamed;

public final class ThreadHandle {
    public final long id;

    public ThreadHandle(long id) {
        this.id = id;
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
