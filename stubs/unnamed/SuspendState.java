// Stand-in for a suspended caller that a callback resumes (a cancellable continuation), renamed.
package unnamed;

public interface SuspendState {
    void resume(Object value);
}
