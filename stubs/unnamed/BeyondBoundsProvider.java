// Stand-in for Compose foundation's empty BeyondBoundsLayout scope object, renamed: the scope given when no items
// beyond the bounds are laid out; no member of it is named.
package unnamed;

public final class BeyondBoundsProvider {
}
