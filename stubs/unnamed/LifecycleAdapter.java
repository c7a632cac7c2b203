// Stand-in for androidx.lifecycle.GeneratedAdapter (annotation-processor generated observers; none exist here), renamed.
package unnamed;

public interface LifecycleAdapter {
}
