// Stand-in for Compose UI's MeasureAndLayoutDelegate as its owner view holds it, renamed: stateHolder is its
// OnPositionedDispatcher (a StateHolder2 of kind 9: the layout nodes waiting to tell their position observers).
package unnamed;

public final class PositionDispatch {
    public final StateHolder2 stateHolder = new StateHolder2((byte) 9);
}
