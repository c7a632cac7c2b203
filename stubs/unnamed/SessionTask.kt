// Stand-in for the name BackgroundActionRunner kind 2 gives the redeem coroutine: it is RedeemCodeContinuation.
package unnamed

typealias SessionTask = RedeemCodeContinuation
