// Stand-in for the DLNA session controller's table of pending stop requests; no member is called yet.
package unnamed;

public final class StopRequests {
}
