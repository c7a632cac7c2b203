// Stand-in for Compose UI's BeyondBoundsLayout.BeyondBoundsScope, renamed: isCancelled() is its hasMoreContent (more items can still be laid out beyond the bounds, so a failed search goes on).
package unnamed;

public interface CancellationCheck {
    boolean isCancelled();
}
