// Stand-in for Compose foundation's Interaction under the name BackgroundActionRunner kind 5 uses: it is ProviderHolderContract.
package unnamed

typealias ItemValue = ProviderHolderContract
