// Stand-in for the app's holder of the login gate a section is shown under (which gated screen is open).
package unnamed;

public interface LoginGateHolder {
    LoginGate getGate();
}
