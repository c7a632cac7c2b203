/*
 * Completion node that disposes the handle it was built with when invoked, whatever the cause. It
 * reports false from isOnCancelling.
 */
package unnamed;

public final class CancelHandler extends CompletionNode {
    public final DisposeHandle completion;


    public CancelHandler(DisposeHandle disposeHandle) {
        this.completion = disposeHandle;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        this.completion.dispose();
    }
}
