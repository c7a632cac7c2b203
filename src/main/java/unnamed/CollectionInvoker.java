/*
 * One-argument callback whose behaviour is chosen by a variant byte. Variant 0 posts a
 * ProgressTask to a PlaybackMonitor's handler. Variant 1 moves focus by index and stores the
 * outcome in a StateFlowHolder. Any other value inserts a collection into a list at index.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class CollectionInvoker implements OneArgFunction {
    public final byte variant;
    public final int index;
    public final Object target;

    /**
     * This constructor always selects the list-insertion branch by setting variant 2.
     */
    public CollectionInvoker(int i, Collection c) {
        this.variant = (byte) 2;
        this.index = i;
        this.target = c;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Object obj2 = this.target;
        int i = this.index;
        switch (b) {
            case 0: {
                PlaybackMonitor playbackMonitor = (PlaybackMonitor) obj2;
                RenderSurfaceType poster = (RenderSurfaceType) obj;
                playbackMonitor.handler.post(new ProgressTask((byte) 0, i, playbackMonitor, poster));
                return Unit.INSTANCE;
            }
            case 1: {
                StateFlowHolder stateFlowHolder = (StateFlowHolder) obj2;
                boolean moved = ((FocusController) obj).moveFocus(i);
                stateFlowHolder.value = moved;
                return Boolean.valueOf(moved);
            }
            default:
                // Returns List.addAll's result, which is true only if the list changed, so an
                // empty collection gives false.
                return Boolean.valueOf(((List) obj).addAll(i, (Collection) obj2));
        }
    }

    public CollectionInvoker(Object obj, int i, byte b) {
        this.variant = b;
        this.target = obj;
        this.index = i;
    }
}
