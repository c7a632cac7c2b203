/*
 * Abstract node that holds a long a and a link b.
 */
package unnamed;

public abstract class l54 {

    public l54 b;

    public long a;

    public l54(long value) {
        this.a = value;
    }

    public l54 b(long value) {
        return new gn0(value);
    }

    public abstract void a(l54 other);

}
