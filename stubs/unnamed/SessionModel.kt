// Stand-in for the name BackgroundActionRunner kind 2 gives the redeem controller: it is RedeemCodeRepository.
package unnamed

typealias SessionModel = RedeemCodeRepository
