/*
 * Placeholder state whose transform ignores its input and returns itself; value is a public
 * mutable slot.
 */
package unnamed;

public final class SelfReturningState extends AbstractAction implements ValueTransform {

    public Object value;

    @Override
    public final Object transform(Object input) {
        return this;
    }
}
