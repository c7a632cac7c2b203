// Stand-in for Compose UI graphics' RenderEffect, renamed: a blur or other effect a layer is drawn with.
package unnamed;

public abstract class RenderEffect {
}
