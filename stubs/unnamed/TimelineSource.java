// Stand-in for Compose foundation's TextContextMenuDataProvider, renamed: what a context-menu provider (ValueResolver) is handed to show a text menu; no member is called through it yet.
package unnamed;

public interface TimelineSource {
}
