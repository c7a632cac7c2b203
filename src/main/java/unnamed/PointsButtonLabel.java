package unnamed;

/** The label of renderPointsBadge's button: the text of its string resource. */
public final class PointsButtonLabel implements TwoArgFunction {
    public final int labelRes;

    public PointsButtonLabel(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainScreenParts.label(MapUtil.stringResource(labelRes, (Composer) composer), ModifierChain.EMPTY, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
