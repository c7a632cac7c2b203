package unnamed;

/** The main screen's saved selected tab starts on the overview. */
public final class InitialTabLambda implements ZeroArgFunction {
    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(Tab.OVERVIEW);
    }
}
