// Stand-in for Compose material3's Shapes, renamed: the theme's component shapes (LocalShapes); no member is called through it yet.
package unnamed;

public interface ComposableScope {
}
