// Stand-in for an R8-merged Runnable over a captured function, renamed; kind 0 runs a ZeroArgFunction (a runnable that an owner view posts to its handler).
package unnamed;

public final class PostAction implements Runnable {
    public final Object target;
    public final byte kind;

    public PostAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new UnsupportedOperationException("PostAction kind " + kind);
        }
        ((ZeroArgFunction) target).invoke();
    }
}
