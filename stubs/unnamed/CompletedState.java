// Stand-in for the app's membership overlay state "CompletedState": the order is paid and the membership is granted.
package unnamed;

public final class CompletedState implements OverlayState {
    public static final CompletedState INSTANCE = new CompletedState();

    private CompletedState() {
    }
}
