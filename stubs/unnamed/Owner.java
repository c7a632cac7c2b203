// Stand-in for the owner of snapshot subscriptions (a Compose scope), renamed: whatever reads states while its block runs.
package unnamed;

public interface Owner {
}
