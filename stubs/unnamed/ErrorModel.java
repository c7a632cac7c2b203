// Stand-in for the app's product-list outcome type (sealed): the products, a malformed answer or an API error.
package unnamed;

public interface ErrorModel {
}
