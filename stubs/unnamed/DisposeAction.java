// Stand-in for Compose runtime's DisposableEffectResult under the name its implementers use, renamed: dispose() is what
// an effect leaving the composition runs; as an Action its run() disposes.
package unnamed;

public interface DisposeAction extends Action {
    void dispose();

    @Override
    default void run() {
        dispose();
    }
}
