// Stand-in for an app billing-call outcome type (sealed) whose API error carries the server's Retry-After seconds.
package unnamed;

public interface ErrorContract {
}
