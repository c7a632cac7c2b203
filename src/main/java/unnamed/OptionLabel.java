package unnamed;

/** The label of one of renderOptionList's options (kind 0: a payment channel, shown under its channel name). */
public final class OptionLabel implements TwoArgFunction {
    public final String option;
    public final byte kind;

    public OptionLabel(String option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        MainScreenParts.label(BaseDataContext.channelName(option, c), ModifierChain.EMPTY, c);
        return kotlin.Unit.INSTANCE;
    }
}
