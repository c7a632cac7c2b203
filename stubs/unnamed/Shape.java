// Stand-in for Compose UI graphics' Shape, renamed: the outline of a layer, background or clip; RectangleShape is Coroutines2.RECTANGLE, a rounded one CornerSet.
package unnamed;

public interface Shape {
}
