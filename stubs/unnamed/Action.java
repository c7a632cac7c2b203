// Stand-in for Compose runtime's DisposableEffectResult (and other disposal handles), renamed: run() disposes.
package unnamed;

public interface Action {
    void run();
}
