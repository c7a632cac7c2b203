// Stand-in for Compose foundation's FocusInteraction.Focus under R8's name: ProviderSource itself.
package unnamed

typealias d61 = ProviderSource
