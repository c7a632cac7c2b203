// Stand-in for the owner of a key-to-Uri selection (SelectedUris); no member is called yet.
package unnamed;

public interface UriSource {
}
