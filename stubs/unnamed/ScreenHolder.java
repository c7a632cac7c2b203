// Stand-in for the composition-local holder MainScreenKt reads through ComponentHelper.current (its outer pointer handler needs its owner), renamed.
package unnamed;

public interface ScreenHolder {
    OwnerRef owner();
}
