// Stand-in for Compose foundation's Interaction, renamed: the marker of an interaction (press, focus, hover, drag)
// that an interaction source emits.
package unnamed;

public interface ProviderHolderContract {
}
