/*
 * Constructing an instance builds a Registrar around a Callback that refers back to this object;
 * the constructor argument is not read.
 */
package unnamed;

public final class CallbackRegistrar implements Registrable {
    public CallbackRegistrar(ComposeHostView ownerId) {
        new Registrar(new Callback(this, (byte) 5));
    }
}
