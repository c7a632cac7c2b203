// Stand-in for Compose animation-core's TweenSpec under R8's name: TweenSpec itself.
package unnamed

typealias nj4 = TweenSpec
