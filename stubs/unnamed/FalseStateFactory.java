// Stand-in for the settings page's R8-merged rememberSaveable initialisers (kinds 2-4: device screen, model screen, PIN screen shown), renamed: each makes a state holding false.
package unnamed;

public final class FalseStateFactory implements ZeroArgFunction {
    public final byte kind;

    public FalseStateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
