// Stand-in for Media3's ConditionVariable: a gate that block() waits on until open() is called.
package unnamed;

public final class BlockingCondition {
    private boolean isOpen;

    public synchronized boolean open() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }

    public synchronized boolean close() {
        boolean wasOpen = isOpen;
        isOpen = false;
        return wasOpen;
    }

    /** Waits until the condition is open. */
    public synchronized void block() throws InterruptedException {
        while (!isOpen) {
            wait();
        }
    }
}
