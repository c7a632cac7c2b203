// Stand-in for Compose UI graphics' API 29 helper, renamed: apply() reads the owner view's unique drawing id, which API 29 layers are made for.
package unnamed;

public final class Api29Setup {
    private Api29Setup() {}

    public static long apply(android.view.View view) {
        return view.getUniqueDrawingId();
    }
}
