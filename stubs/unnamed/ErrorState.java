// Stand-in for the app's membership overlay state "error": the purchase failed with this reason code (e.g. network_failure, order_closed).
package unnamed;

public final class ErrorState implements OverlayState {
    public final String code;

    public ErrorState(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorState && ((ErrorState) other).code.equals(code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}
