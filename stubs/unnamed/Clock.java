// Stand-in for an R8-merged bundle of zero-argument lambdas under this name; DEFAULT is the wall clock in milliseconds.
package unnamed;

public class Clock implements ZeroArgFunction {
    public static final Clock DEFAULT = new Clock();

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }

    /** The clock's reading in milliseconds. */
    public long nowMillis() {
        return (Long) invoke();
    }

    /** The clock's reading in milliseconds, under the name the sign-in log lines use. */
    public long now() {
        return nowMillis();
    }
}
