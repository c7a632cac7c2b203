// Stand-in for Compose runtime's DisposableEffectResult under the name its implementers use: dispose() undoes the effect; as an Action, run() disposes.
package unnamed;

public interface DisposeAction extends Action {
    void dispose();

    @Override
    default void run() {
        dispose();
    }
}
