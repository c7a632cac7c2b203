// Stand-in for the app's update-check decision type (sealed) that a Rebuild (RebuildKey) belongs to; no member is called yet.
package unnamed;

public interface LayoutCommand {
}
