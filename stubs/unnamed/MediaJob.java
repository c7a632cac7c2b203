// Stand-in for Compose foundation's TextStringSimpleNode, renamed: a text node with its pending text substitution
// (cleared by the semantics action that CallbackTask kind 0 runs).
package unnamed;

public class MediaJob extends AbstractAction {
    public Object pending;
}
