// Stand-in for the DLNA renderer's GENA event sender: sends one NOTIFY with the body that body gives to a
// subscription's callback URL.
package unnamed;

public interface SubscriptionNotifier {
    void send(String callback, String sid, int seq, ZeroArgFunction body);
}
