// Stand-in for the app's plan list as the purchase screen shows it: the plans on sale and the selected plan's id.
package unnamed

data class ProductListState(val products: List<MembershipRecord>, val selectedId: Long?) {
    /** The plans and the selected plan's id under the names the membership screen (MembershipComposables) reads. */
    @JvmField val plans: List<MembershipRecord> = products
    @JvmField val selectedPlanId: Long? = selectedId

    companion object {
        @JvmField
        val EMPTY = ProductListState(emptyList(), null)
    }
}
