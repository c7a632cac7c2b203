// Stand-in for an app billing-call outcome type (sealed): an answer, an API error or a network failure.
package unnamed;

public interface ErrorModel2 {
}
