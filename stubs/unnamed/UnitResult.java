// Stand-in for kotlin's Unit under another renamed name: Unit.INSTANCE itself.
package unnamed;

public final class UnitResult {
    private UnitResult() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
