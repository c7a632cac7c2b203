// Stand-in for Compose foundation's MutatePriority under the name BackgroundActionRunner kind 6 uses: it is ScrollPriority.
package unnamed

typealias MutationPriority = ScrollPriority
