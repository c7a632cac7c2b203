// Stand-in for the name BackgroundActionRunner kind 2 gives the redeem state it shows when the device has no account: instance is RedeemLoginRequired.
package unnamed

object UnavailableState {
    @JvmField
    val instance: RedeemState = RedeemLoginRequired
}
