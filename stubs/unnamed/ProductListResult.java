// Stand-in for the app's product-list outcome: the plans on sale.
package unnamed;

public final class ProductListResult implements ErrorModel {
    public final java.util.List products;

    public ProductListResult(java.util.List products) {
        this.products = products;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProductListResult)) {
            return false;
        }
        ProductListResult o = (ProductListResult) other;
        return java.util.Objects.equals(products, o.products);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(products);
    }

    @Override
    public String toString() {
        return "ProductListResult(products=" + products + ")";
    }

    /** The plans, typed as the purchase flow reads them. */
    @SuppressWarnings("unchecked")
    public java.util.List<MembershipRecord> getItems() {
        return (java.util.List<MembershipRecord>) products;
    }
}
