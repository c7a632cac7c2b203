package unnamed;

/**
 * Supplies the layout direction and whether the owner is attached.
 */
public interface LayoutDirectionOwner extends DensityProvider {
    UiDirection getLayoutDirection();

    boolean isAttached();
}
