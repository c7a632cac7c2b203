// Stand-in for Compose UI graphics' Shape, under the name PlayerActionsKt gives its rounded shapes (the first commit names BiasAlignment Shape): the outline of a layer, background or clip; RectangleShape is Coroutines2.RECTANGLE, a rounded one CornerSet.
package unnamed;

public interface RoundedShape {
}
