// Stand-in for OkHttp's RoutePlanner.Plan (one way of reaching a route), renamed; no member is called yet.
package unnamed;

public interface vn3 {
}
