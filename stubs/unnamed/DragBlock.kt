// Stand-in for Compose foundation's drag block (suspend DragScope.() -> Unit) under the name BackgroundActionRunner kind 6 uses: a suspend function of the drag scope.
package unnamed

typealias DragBlock = suspend (Any?) -> Any?
