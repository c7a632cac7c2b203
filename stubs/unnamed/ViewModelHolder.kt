// Stand-in for Compose foundation's MutableInteractionSource under the name FlowFactories gives it: the same type, InteractionSource.
package unnamed

typealias ViewModelHolder = InteractionSource
