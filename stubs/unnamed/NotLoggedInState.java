// Stand-in for the app's membership overlay state "NotLoggedInState": a purchase needs sign-in first.
package unnamed;

public final class NotLoggedInState implements OverlayState {
    public static final NotLoggedInState INSTANCE = new NotLoggedInState();

    private NotLoggedInState() {
    }
}
