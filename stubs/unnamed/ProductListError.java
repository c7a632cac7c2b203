// Stand-in for the app's product-list outcome: the list could not be had (message).
package unnamed;

public final class ProductListError implements ErrorModel {
    public final String message;

    public ProductListError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProductListError)) {
            return false;
        }
        ProductListError o = (ProductListError) other;
        return java.util.Objects.equals(message, o.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(message);
    }

    @Override
    public String toString() {
        return "ProductListError(message=" + message + ")";
    }
}
