// Stand-in for Compose foundation's Interaction under R8's name: ProviderHolderContract itself.
package unnamed

typealias qp1 = ProviderHolderContract
