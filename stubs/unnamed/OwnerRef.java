// Stand-in for the owner a ScreenHolder gives (what MainScreenKt's outer pointer handler tells of touches), renamed: told of each touch.
package unnamed;

public interface OwnerRef {
    void onTouch();
}
