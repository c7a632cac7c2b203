// Stand-in for AndroidX core's AccessibilityNodeProviderCompat role, renamed: the merged holder answers node lookups and actions; no member is called through this type yet.
package unnamed;

public interface SessionCallbacks {
}
