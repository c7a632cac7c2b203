// Stand-in for Compose UI graphics' DrawChildContainer, renamed: the view group that holds the view-backed layers (ViewLayer).
package unnamed;

public final class LayerContainerView extends android.view.ViewGroup {
    public LayerContainerView(android.content.Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
