/*
 * Decides whether a lazy list can lay out items beyond its visible range in a direction, and
 * measures its single child. Directions 1 and 2 mean backward and forward along the list.
 * Directions 5 and 6 count only for a vertical list and 3 and 4 only for a horizontal one, with 3
 * and 4 resolved to backward or forward through the layout direction. Any other value reaches the
 * failure helper.
 */
package unnamed;

public final class LazyListMeasurer extends AbstractAction implements LayoutMeasureNode, BeyondBoundsSupport {
    public static final BeyondBoundsProvider BEYOND_BOUNDS_PROVIDER = new BeyondBoundsProvider();
    public ListScrollState state;
    public ItemsProvider itemsProvider;
    public Orientation orientation;

    public final boolean hasItemsBeyondBounds(final VisibleItemsInfo visibleItemsInfo, final int direction) {
        // A direction across the list's axis cannot reveal more items, so it answers false.
        if (direction == 5 || direction == 6) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            Check.fail("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Forward has more only if the last visible index is before the final item. For example,
        // with 10 items and last visible index 9, there is nothing beyond.
        if (isForwardDirection(direction)) {
            if (visibleItemsInfo.lastIndex < this.state.getItemCount() - 1) {
                return true;
            }
        } else if (visibleItemsInfo.firstIndex > 0) {
            return true;
        }
        return false;
    }

    public final boolean isForwardDirection(final int direction) {
        switch (direction) {
            case 1: {
                return false;
            }
            case 2: {
                return true;
            }
            case 5: {
                return false;
            }
            case 6: {
                return true;
            }
            case 3: {
                // For 3, a mapping of 1 means backward and 2 means forward, and case 4 reverses
                // these.
                final LayoutDirection2 layoutDirection = Coroutines2.requireLayoutNode(this).layoutDirection;
                switch (LayoutDirectionMappings.directionMapping[layoutDirection.ordinal()]) {
                    case 1: {
                        return false;
                    }
                    case 2: {
                        return true;
                    }
                    default: {
                        // An unmapped layout direction reaches the exhaustive-match failure and
                        // otherwise falls through to false.
                        Assertions.noWhenBranchMatched();
                        break;
                    }
                }
                break;
            }
            case 4: {
                final LayoutDirection2 layoutDirection = Coroutines2.requireLayoutNode(this).layoutDirection;
                switch (LayoutDirectionMappings.directionMapping[layoutDirection.ordinal()]) {
                    case 1: {
                        return true;
                    }
                    case 2: {
                        return false;
                    }
                    default: {
                        Assertions.noWhenBranchMatched();
                        break;
                    }
                }
                break;
            }
            default: {
                Check.fail("Lazy list does not support beyond bounds layout for the specified direction");
                break;
            }
        }
        // Reached only after a failure helper has run, and returns false if that helper returns
        // normally.
        return false;
    }

    @Override
    public final SessionHost measure(final MeasureScope sessionManager, final cb2 constraints, final long n) {
        // Measures the child through constraints with n, then sizes this layout to exactly the
        // child's width and height.
        final Placeable measured = constraints.e(n);
        return sessionManager.layout(measured.width, measured.height, EmptyMapSingleton.INSTANCE, new DrawStepAction(measured, (byte) 3));
    }
}
