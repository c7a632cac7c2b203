// Stand-in for OkHttp's ConnectPlan (the plan that connects a route), renamed; no member is called yet.
package unnamed;

public class fb0 implements vn3 {
}
