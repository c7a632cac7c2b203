// Stand-in for kotlin's NoWhenBranchMatchedException thrower under R8's holder name: n hands on to ControlFlow.
package unnamed;

public final class pv1 {
    private pv1() {
    }

    public static void n() {
        ControlFlow.noWhenBranchMatched();
    }
}
