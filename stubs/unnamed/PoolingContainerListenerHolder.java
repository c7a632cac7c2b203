// Stand-in for AndroidX customview's PoolingContainerListenerHolder: the pooling-container listeners kept on a view's
// tag; its members wait for their callers.
package unnamed;

public final class PoolingContainerListenerHolder {
}
