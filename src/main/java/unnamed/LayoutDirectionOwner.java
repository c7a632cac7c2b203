/*
 * Density3 that also reports a layout direction and whether it is attached.
 */
package unnamed;

public interface LayoutDirectionOwner extends Density3 {
    LayoutDirection2 getLayoutDirection();

    boolean isAttached();
}
