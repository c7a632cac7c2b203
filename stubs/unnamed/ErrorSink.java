// Stand-in for an error callback bound as invoke(Throwable), renamed: what receives a failure.
package unnamed;

public interface ErrorSink {
    void invoke(Throwable error);
}
