/*
 * Action wrapping a cc1 whose q() returns the same shared s00 constant for every instance.
 */
package unnamed;

public final class gc1 extends AbstractAction implements bi4 {
    public static final s00 p = new s00((byte) 21, false);
    public final cc1 o;

    public gc1(cc1 o) {
        this.o = o;
    }

    @Override
    public final Object q() {
        return p;
    }
}
