// Stand-in for the kinds of receiver that can own the screen: AirPlay or DLNA.
package unnamed;

public enum ReceiverKind {
    AIRPLAY,
    DLNA
}
