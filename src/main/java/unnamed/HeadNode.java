/*
 * Action whose only behavior here is printing itself as "<Head>".
 */
package unnamed;

public final class HeadNode extends AbstractAction {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
