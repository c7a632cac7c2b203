// Stand-in for Compose UI graphics' DrawStyle, renamed: whether a shape is filled (Fill) or stroked.
package unnamed;

public abstract class DrawStyle {
}
