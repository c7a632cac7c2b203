// Stand-in for Compose runtime's Applier, renamed: what applies changes to the node tree; no member is called through this type yet.
package unnamed;

public interface TreeApplier {
}
