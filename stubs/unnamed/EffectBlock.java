// Stand-in for the settings page's refocus effect (a LaunchedEffect body keyed on the refocus flag), renamed: once a sub-screen closed, focus goes to the row that opened it (logs, device, third screen; else the list) and the flag clears.
package unnamed;

public final class EffectBlock implements TwoArgFunction {
    public final FocusRequestHandle logsRow;
    public final FocusRequestHandle deviceRow;
    public final FocusRequestHandle thirdRow;
    public final FocusRequestHandle list;
    public final MutableStateHolder refocus;
    public final MutableStateHolder source;

    public EffectBlock(FocusRequestHandle logsRow, FocusRequestHandle deviceRow, FocusRequestHandle thirdRow, FocusRequestHandle list,
            MutableStateHolder refocus, MutableStateHolder source, Object continuation) {
        this.logsRow = logsRow;
        this.deviceRow = deviceRow;
        this.thirdRow = thirdRow;
        this.list = list;
        this.refocus = refocus;
        this.source = source;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (((Boolean) refocus.getValue()).booleanValue()) {
            ItemSource from = (ItemSource) source.getValue();
            FocusRequestHandle target = from == ItemSource.LOGS ? logsRow : from == ItemSource.DEVICE ? deviceRow : from == ItemSource.PIN ? thirdRow : list;
            target.trigger();
            refocus.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
