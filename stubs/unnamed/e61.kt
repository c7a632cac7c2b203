// Stand-in for Compose foundation's FocusInteraction.Unfocus under R8's name: ForwardingHolder itself; a is the focus it ends.
package unnamed

typealias e61 = ForwardingHolder

val ForwardingHolder.a: ProviderSource get() = delegate
