// Stand-in for an AndroidX registration helper before API 28, renamed; no member is called yet.
package unnamed;

public class Registrar {
    public Registrar() {
    }

    /** The form that kind picks (R8 merged several classes here); ConstantsHolder and SharedDefaults make kind 0, whose members nothing calls yet. */
    public Registrar(int kind) {
        this.kind = kind;
    }

    public int kind;

    /** The callback a registration was made with (CallbackRegistrar's kind-5 Callback); nothing calls it yet. */
    public OneArgFunction callback;

    public Registrar(OneArgFunction callback) {
        this.callback = callback;
    }
}
