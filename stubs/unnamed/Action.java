// Stand-in for Compose runtime's DisposableEffectResult (and other disposal handles), renamed: run() disposes.
package unnamed;

public interface Action {
    void run();

    /** Runs it as an action (the D-pad centre key's). */
    default void perform() {
        run();
    }
}
