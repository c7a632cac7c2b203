// Stand-in for Compose runtime's DisposableEffectScope, renamed: the receiver of a DisposableEffect block, which gives
// back the result that disposes the effect.
package unnamed;

public final class ActionScope {
}
